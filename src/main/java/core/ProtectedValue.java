package core;

import java.nio.charset.StandardCharsets;

/** A secret of the token crypto (common.SecureString is one): its characters, and its data as bytes for a MAC. */
public abstract class ProtectedValue {
    public final Data data = new Data();

    public abstract char[] getChars();

    public final class Data {
        /** The characters as UTF-8 bytes, through the cipher with the key (HmacAesCipher: the passthrough cipher, no key). */
        public byte[] getBytes(common.DataCipher cipher, byte[] key) {
            return cipher.encrypt(new String(getChars()).getBytes(StandardCharsets.UTF_8), key);
        }
    }
}
