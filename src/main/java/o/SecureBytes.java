package o;

import java.util.Arrays;

/** Bytes of a secret that are wiped once used (o.CryptoProviderWrapper clears a temporary one); o.SecureBuffer is one. */
public class SecureBytes {
    public byte[] bytes;
    public boolean cleared;

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
