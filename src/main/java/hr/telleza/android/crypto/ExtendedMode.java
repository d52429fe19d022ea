package hr.telleza.android.crypto;

/** The encryption types of secure data entries kept without PIN: DataFieldOption's codes, negated (see DataFieldOption). */
public final class ExtendedMode extends Block {
    public static final ExtendedMode none = new ExtendedMode(0);
    public static final ExtendedMode withLocalPasswordWithoutDeviceFingerPrint = new ExtendedMode(-4);
    public static final ExtendedMode tokenSNWithLocalPasswordWithoutDeviceFingerprint = new ExtendedMode(-9);

    private ExtendedMode(int code) {
        super(code);
    }

    public static ExtendedMode[] getAll() {
        return new ExtendedMode[] {none, withLocalPasswordWithoutDeviceFingerPrint, tokenSNWithLocalPasswordWithoutDeviceFingerprint};
    }
}
