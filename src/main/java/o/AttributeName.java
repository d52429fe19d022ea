package o;

import java.util.Arrays;

/** An attribute that a barcode slot holds under a key (o.BarcodeSlots): its value's bytes, read through a cipher. */
public final class AttributeName {
    private final byte[] value;

    AttributeName(byte[] value) {
        this.value = value;
    }

    public byte[] getValue(common.DataCipher cipher, byte[] key) {
        return cipher.encrypt(value, key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeName && Arrays.equals(value, ((AttributeName) other).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return new String(value, java.nio.charset.StandardCharsets.UTF_8);
    }
}
