/*
 * Produces a 22-character random identifier from the 16 bytes of a random UUID.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    private static final byte bits = Byte.parseByte("", 2);
    private static final byte mask = Byte.parseByte("", 2);

    public static String newId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // The original first byte is kept in the spare last slot before being masked.
        array[0] = (byte) (((array[16] = array[0]) & mask) | bits);
        // The 17 bytes encode to at least 23 characters, so the cut to 22 keeps 132 bits: all 16
        // UUID bytes, the first one masked, plus the top 4 bits of the copied byte.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
