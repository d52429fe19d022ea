package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

/** The secure container's default cipher gives back what it kept, and keeps no value as its key in plain sight. */
public class DefaultCipherTest {

    @Test
    public void zeroValueIsNotKeptAsTheSalt() {
        byte[] salt = new byte[32];
        for (int i = 0; i < salt.length; i++) {
            salt[i] = (byte) (i * 7 + 3);
        }
        DefaultCipher cipher = new DefaultCipher();
        byte[] stored = cipher.encrypt(new byte[4], salt);

        assertFalse(Arrays.equals(Arrays.copyOf(salt, 4), Arrays.copyOf(stored, 4)));
        assertArrayEquals(new byte[4], cipher.decrypt(stored, salt));
    }
}
