/*
 * MessageBuilder seeded with EventMessage.DEFAULT_INSTANCE; the BuilderAccess constructor only
 * delegates to it.
 */
package support;

public final class EventMessageBuilder extends MessageBuilder {
    private EventMessageBuilder() {
        super(EventMessage.DEFAULT_INSTANCE);
    }

    EventMessageBuilder(BuilderAccess access) {
        this();
    }
}
