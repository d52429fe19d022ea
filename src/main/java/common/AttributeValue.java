package common;

import java.util.Arrays;

/** A token record's attribute (its key, counter, OCRA suite, type …): bytes kept through a cipher, or a number. */
public class AttributeValue extends OtpParameter {
    public AttributeValue(byte[] value) {
        super(value);
    }

    public static AttributeValue fromLong(long value) {
        return new AttributeValue(Long.toString(value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public byte[] getBytes(DataCipher cipher, byte[] key) {
        return cipher.decrypt(value, key);
    }

    public void setBytes(byte[] bytes, DataCipher cipher, byte[] key) throws ErrorCodeException {
        value = cipher.encrypt(bytes, key);
    }

    public int length() {
        return value.length;
    }

    public void increment() throws ValueException {
        value = fromLong(longValue() + 1).value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CounterValue && Arrays.equals(value, ((CounterValue) other).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
