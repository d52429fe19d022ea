/*
 * Message with a flags word and name and value strings, registered at class load with one shared
 * default instance that dynamicMethod also hands out.
 */
package o;

public final class NamedValueProto extends LiteMessage {
    static final NamedValueProto DEFAULT_INSTANCE = new NamedValueProto();
    private int flags_;
    private String name_ = "";
    private String value_ = "";

    private NamedValueProto() {
    }

    static {
        LiteMessage.registerDefaultInstance(NamedValueProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object argument, Object extra) {
        // Dispatch on the requested operation; unlisted operations yield null
        switch (i - 1) {
            // For example i of 4 maps to case 3 and returns a fresh empty message, while i of 2
            // maps to case 1, which is not listed, and returns null.
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NamedValueProto();
            case 4:
                return new NamedValueProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
