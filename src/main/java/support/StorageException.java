package support;

/**
 * A secure-storage failure, with the store's error code in its message.
 */
public class StorageException extends Exception {
    public StorageException(int errorCode) {
        super("Storage error " + errorCode);
    }

    public StorageException(int errorCode, Throwable cause) {
        super("Storage error " + errorCode, cause);
    }
}
