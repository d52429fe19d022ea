package support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builder for {@link TextMessage}.
 */
public final class IntCreator extends LiteMessageBuilder {

    /**
     * Constructor.
     */
    private IntCreator() {
        super(TextMessage.DEFAULT_INSTANCE);
    }

    /**
     * Sets the text on the message being built.
     *
     * @param buffer - the text
     * @return this builder
     */
    public IntCreator setValue(String buffer) {
        copyOnWrite();
        TextMessage.setValue(((TextMessage) instance), buffer);
        return this;
    }

    IntCreator(DefaultConstructorMarker marker) {
        super(TextMessage.DEFAULT_INSTANCE);
    }
}
