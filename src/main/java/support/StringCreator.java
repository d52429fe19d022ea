package support;

public final class StringCreator extends LiteMessageBuilder {

    /**
     * Constructor.
     */
    private StringCreator() {
        super(PlainMessage.DEFAULT_INSTANCE);
    }

    StringCreator(AccessMarker marker) {
        super(PlainMessage.DEFAULT_INSTANCE);
    }
}
