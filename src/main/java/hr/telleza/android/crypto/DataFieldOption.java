package hr.telleza.android.crypto;

/**
 * The encryption types of secure data entries (CryptoContext picks each one's cipher): a PIN-protected type has a positive
 * code, its twin without PIN (ExtendedMode) the negative one; a code outside -9..9 is read as skip.
 */
public final class DataFieldOption extends Block {
    public static final DataFieldOption none = new DataFieldOption(0);
    public static final DataFieldOption withPinWithoutDeviceFingerPrint = new DataFieldOption(1);
    public static final DataFieldOption withPinWithDeviceFingerPrint = new DataFieldOption(2);
    public static final DataFieldOption withPinWithApplicationId = new DataFieldOption(3);
    public static final DataFieldOption withLocalPasswordWithoutDeviceFingerPrint = new DataFieldOption(4);
    public static final DataFieldOption withLocalPasswordWithDeviceFingerPrint = new DataFieldOption(5);
    public static final DataFieldOption rsaPublicDecryption = new DataFieldOption(6);
    public static final DataFieldOption lengthWithLocalPasswordWithoutDeviceFingerprint = new DataFieldOption(7);
    public static final DataFieldOption humanReadableDataWithLocalPasswordWithoutDeviceFingerprint = new DataFieldOption(8);
    public static final DataFieldOption tokenSNWithLocalPasswordWithoutDeviceFingerprint = new DataFieldOption(9);
    public static final DataFieldOption skip = new DataFieldOption(10);

    private DataFieldOption(int code) {
        super(code);
    }

    public static DataFieldOption[] getAll() {
        return new DataFieldOption[] {none, withPinWithoutDeviceFingerPrint, withPinWithDeviceFingerPrint, withPinWithApplicationId,
                withLocalPasswordWithoutDeviceFingerPrint, withLocalPasswordWithDeviceFingerPrint, rsaPublicDecryption,
                lengthWithLocalPasswordWithoutDeviceFingerprint, humanReadableDataWithLocalPasswordWithoutDeviceFingerprint,
                tokenSNWithLocalPasswordWithoutDeviceFingerprint, skip};
    }
}
