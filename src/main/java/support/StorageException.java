package support;

/**
 * A secure-storage failure with the store's error code: o.SecureStoreException under this name (common.CodedException is one).
 */
public class StorageException extends o.SecureStoreException {
    public StorageException(int errorCode) {
        super(errorCode);
    }

    public StorageException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
