/*
 * Message record with an int code and a long timeoutMillis, built on the LiteMessage pattern.
 * hasCode() and hasTimeoutMillis() report whether each setter has run by testing bits 1 and 2 of
 * flags.
 */
package o;

public final class InvalidNullException extends LiteMessage {
    static final InvalidNullException defaultInstance;

    static {
        InvalidNullException instance = new InvalidNullException();
        defaultInstance = instance;
        LiteMessage.registerDefault(InvalidNullException.class, instance);
    }

    private InvalidNullException() {
    }

    public static NullMessageBuilder newBuilder() {
        return (NullMessageBuilder) defaultInstance.createBuilder();
    }

    /**
     * Example: setCode then setTimeoutMillis leaves flags at 3 and both has-methods true; a getter
     * for a field that was never set returns 0.
     */
    int flags;
    long timeoutMillis;
    int code;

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
                return new InvalidNullException();
            case 4:
                return new NullMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final boolean hasCode() {
        return (flags & 1) != 0;
    }

    public final boolean hasTimeoutMillis() {
        return (flags & 2) != 0;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Sets bit 2 without touching bit 1, so setting one field never marks the other as present.
     */
    static void setTimeoutMillis(InvalidNullException target, long value) {
        target.flags |= 2;
        target.timeoutMillis = value;
    }

    static void setCode(InvalidNullException target, int value) {
        target.flags |= 1;
        target.code = value;
    }
}
