/*
 * Holds a settings record as a lite message: a presence bit field, a flag, three strings and a
 * number. The constructor is private, so instances come from DEFAULT_INSTANCE or dynamicMethod.
 * dynamicMethod answers numbered requests with message info, a new instance, a builder or the
 * default instance.
 */
package support;

public final class SettingsMessage extends LiteMessage {
    static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Presence bits read by the hasBit accessors: bit n is tested with mask 1 << n, so hasBit3
     * checks 8.
     */
    private int bitField0_;
    private boolean flagEnabled_;
    private String defaultValue_ = "";
    private int numericValue_;
    private String secondValue_ = "";
    private String thirdValue_ = "";

    private SettingsMessage() {}

    public boolean hasBit3() {
        return ((this.bitField0_ & 8) != 0);
    }

    public boolean hasBit4() {
        return ((this.bitField0_ & 16) != 0);
    }

    public boolean hasBit1() {
        return ((this.bitField0_ & 2) != 0);
    }

    public boolean hasBit2() {
        return ((this.bitField0_ & 4) != 0);
    }

    public boolean hasBit0() {
        return ((this.bitField0_ & 1) != 0);
    }

    public boolean isFlagEnabled() {
        return this.flagEnabled_;
    }

    public String getSecondValue() {
        return this.secondValue_;
    }

    public String getThirdValue() {
        return this.thirdValue_;
    }

    public String getDefaultValue() {
        return this.defaultValue_;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method,
                                                     Object arg1, Object arg2) {
        // Requests are numbered from 1; any value outside 1 to 6 falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = {"", "", BooleanResolver.INSTANCE, "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
        // so the registered instance is not null.
        LiteMessage.registerDefaultInstance(
                SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public final int getNumericHash() {
        // When SettingKind.forNumber yields 0, as for numbers BooleanResolver rejects, the result
        // becomes 1, so it is never 0.
        int h = SettingKind.forNumber(this.numericValue_);
        return h == 0 ? 1 : h;
    }
}
