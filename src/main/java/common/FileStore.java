package common;

import android.content.Context;

/**
 * Files of the app's private storage that hold the token's secrets, with the characters of the
 * key they are kept under.
 */
public interface FileStore {

    char[] getChars();

    boolean isSupported(String path, Context context);

    boolean isAvailable(String path, Context context) throws CodedException;

    byte[] readFile(String path, Context context) throws CodedException;

    boolean exists(String source, String target, Context context);

    void writeFile(byte[] data, String path, Context context) throws CodedException;
}
