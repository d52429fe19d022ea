/*
 * MessageBuilder seeded with RecordMessage.INSTANCE; the BuilderAccess constructor only delegates
 * to it.
 */
package support;

public final class RecordMessageBuilder extends MessageBuilder {
    private RecordMessageBuilder() {
        super(RecordMessage.INSTANCE);
    }

    RecordMessageBuilder(BuilderAccess access) {
        this();
    }
}
