/*
 * Builds ValueMessage instances starting from its default instance; each setter calls
 * ensureMutable before changing the message and returns this for chaining.
 */
package app;

public final class ValueMessageBuilder extends MessageBuilder {
    private ValueMessageBuilder() {
        super(ValueMessage.defaultInstance);
    }

    public final ValueMessageBuilder addAll(Iterable iterable) {
        ensureMutable();
        ValueMessage.access$1900((ValueMessage) message, iterable);
        return this;
    }

    public final ValueMessageBuilder setValue(int value) {
        ensureMutable();
        ValueMessage.access$2000((ValueMessage) message, value);
        return this;
    }

    /**
     * The access argument is unused.
     */
    ValueMessageBuilder(BuilderAccess access) {
        super(ValueMessage.defaultInstance);
    }
}
