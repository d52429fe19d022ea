package common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A token attribute's value as OtpCalculator reads it (moving factor, digits, checksum flag, truncation offset):
 * a number or a flag, and the moving factor encoded as 8 big-endian bytes.
 */
public class OtpParameter extends CounterValue {
    public OtpParameter(String text) {
        super(text.getBytes(StandardCharsets.UTF_8));
    }

    protected OtpParameter(byte[] value) {
        super(value);
    }

    public boolean booleanValue() {
        return Boolean.parseBoolean(text().trim());
    }

    public byte[] encode(DataCipher cipher, byte[] key) throws OtpException {
        return cipher.encrypt(ByteBuffer.allocate(8).putLong(Long.parseLong(text().trim())).array(), key);
    }
}
