package o;

/**
 * Every operation is keyed by a string. Only open, store and isPresent declare
 * ScannerStoreException.
 */
public interface ScannerStore {
    ScannerEntry openScanner(String str, ScannerOptions options) throws ScannerStoreException;

    void storeScanner(String str, ScannerEntry entry, ScannerOptions options) throws ScannerStoreException;

    boolean exists(String str);

    boolean isPresent(String str) throws ScannerStoreException;

    boolean repairEntry(String str);

    boolean verifyAndWrite(String str);

    boolean verifyWithBackup(String str);
}
