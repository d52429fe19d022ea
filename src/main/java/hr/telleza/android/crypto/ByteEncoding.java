package hr.telleza.android.crypto;

import android.util.Base64;

/** The bytes of a key or iv kept as Base64 text (AesCipher2), as AesCipher decodes its iv. */
public final class ByteEncoding {
    private ByteEncoding() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
