package hr.telleza.android.crypto;

/** The text of a key id's hash (KeyIdGenerator): lowercase hex. */
public final class HashEncoder {
    private HashEncoder() {
    }

    public static String encode(byte[] hash) {
        StringBuilder text = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }
}
