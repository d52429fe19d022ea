package o;

/** The file storage of the secure files (hr.telleza.android.crypto.SecureFileStore2), common.FileStore under this name. */
public interface SecureFileStorage extends common.FileStore {
}
