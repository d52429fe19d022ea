package o;

/** A store of secure files by name (hr.telleza.android.crypto.SecureFileStore2): their entries saved and opened with a key. */
public interface isSlowerThoroughScan {
    void storeScanner(String name, SecureFileEntries entries, aztecNativeGet key);

    SecureFileEntries openScanner(String name, aztecNativeGet key);
}
