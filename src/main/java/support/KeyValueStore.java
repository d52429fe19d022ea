/*
 * Contract for a string-named byte store used with an Android Context: check support, availability
 * and existence, then read or write whole files.
 */
package support;

import android.content.Context;

public interface KeyValueStore {
    char[] getChars();

    boolean isAvailable(String str, Context context) throws StorageException;

    boolean isSupported(String str, Context context);

    boolean exists(String str, String str2, Context context);

    byte[] readFile(String str, Context context) throws StorageException;

    void writeFile(byte[] bArr, String str, Context context) throws StorageException;
}
