/*
 * Builder seeded with DescriptionMessage.DEFAULT_INSTANCE; the marker constructor just delegates
 * to the private one.
 */
package o;

public final class DefaultBeanDescription extends MessageBuilder {
    private DefaultBeanDescription() {
        super(DescriptionMessage.DEFAULT_INSTANCE);
    }

    DefaultBeanDescription(BuilderMarker marker) {
        this();
    }
}
