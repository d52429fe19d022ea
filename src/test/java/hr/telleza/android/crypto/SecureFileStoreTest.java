package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import common.CodedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Secrets kept in the app's private files: written, read back, moved, deleted. */
@RunWith(RobolectricTestRunner.class)
public class SecureFileStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SecureFileStore store = new SecureFileStore("key".toCharArray());

    @Test
    public void storedSecretIsReadBack() throws Exception {
        store.writeFile(new byte[] {1, 2, 3}, "token.bin", context);
        store.writeFile(new byte[] {4, 5}, "token.bin", context);
        assertArrayEquals(new byte[] {4, 5}, store.readFile("token.bin", context));
    }

    @Test
    public void movedFileReplacesTarget() throws Exception {
        store.writeFile(new byte[] {7}, "new.bin", context);
        store.writeFile(new byte[] {9}, "old.bin", context);
        assertTrue(store.exists("new.bin", "old.bin", context));
        assertArrayEquals(new byte[] {7}, store.readFile("old.bin", context));
        assertFalse(store.isSupported("new.bin", context));
        assertFalse(store.exists("new.bin", "old.bin", context));
    }

    @Test
    public void missingFileFailsWithCodeMinusOne() throws Exception {
        store.writeFile(new byte[] {1}, "gone.bin", context);
        assertTrue(store.isAvailable("gone.bin", context));
        assertFalse(store.isAvailable("gone.bin", context));
        try {
            store.readFile("gone.bin", context);
            fail();
        } catch (CodedException e) {
            assertEquals(-1, e.code);
        }
    }
}
