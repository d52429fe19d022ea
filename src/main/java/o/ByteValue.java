package o;

import java.nio.charset.StandardCharsets;

/**
 * A value whose data keys or fills a barcode slot's attributes (o.BarcodeSlots); core.ProtectedValue, the token
 * crypto's secrets (o.aztecNativeGet among them), is one. Its data gives its characters as bytes.
 */
public abstract class ByteValue {
    public final Data data = new Data();

    public abstract char[] getChars();

    public final class Data {
        /** The characters as UTF-8 bytes, through the cipher with the key (HmacAesCipher: the passthrough cipher, no key). */
        public byte[] getBytes(common.DataCipher cipher, byte[] key) {
            return cipher.encrypt(new String(getChars()).getBytes(StandardCharsets.UTF_8), key);
        }
    }
}
