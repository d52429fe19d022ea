/*
 * Message record with a name string and a lastModified long, built on the same LiteMessage
 * pattern: a registered default instance, builders made from it, and dispatch() for numbered
 * requests. Its setters mark presence in flags, using bit 1 for name and bit 2 for lastModified.
 */
package o;

public final class InvalidFormatException extends LiteMessage {
    static final InvalidFormatException defaultInstance;

    static {
        InvalidFormatException instance = new InvalidFormatException();
        defaultInstance = instance;
        LiteMessage.registerDefault(InvalidFormatException.class, instance);
    }

    private InvalidFormatException() {
    }

    public static UntypedObjectDeserializerVanilla newBuilder() {
        return (UntypedObjectDeserializerVanilla) defaultInstance.createBuilder();
    }

    String name = "";
    int flags;
    long lastModified;

    /**
     * Throws NullPointerException for a null name before any state changes.
     */
    static void setName(InvalidFormatException target, String value) {
        value.getClass();
        target.flags |= 1;
        target.name = value;
    }

    @Override
    protected final Object dispatch(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return buildInfo(defaultInstance, "", objects);
            case 3:
                return new InvalidFormatException();
            case 4:
                return new UntypedObjectDeserializerVanilla(null);
            case 5:
                return defaultInstance;
        }
    }

    /**
     * Example: setName then setLastModified leaves flags at 1 | 2 = 3.
     */
    static void setLastModified(InvalidFormatException target, long value) {
        target.flags |= 2;
        target.lastModified = value;
    }
}
