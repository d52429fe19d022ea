package hr.telleza.android.crypto;

/**
 * The encryption type of a secure data entry (o.NameValueBlock prints it): its code, the byte the secure data writer writes
 * before the entry's value and the reader reads back (DataFieldOption, ExtendedMode).
 */
public class Block {
    private final byte code;

    protected Block(int code) {
        this.code = (byte) code;
    }

    public final byte getCode() {
        return code;
    }

    public final int getValue() {
        return code;
    }
}
