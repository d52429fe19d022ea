package hr.telleza.android.crypto;

import java.nio.charset.StandardCharsets;

import o.requiresAutofocus;

/** A key's bytes as a record value (SecureExchangeClient): their Base64 text (ByteEncoder), as bytes; none for none. */
public final class ByteEncoder2 {
    private ByteEncoder2() {
    }

    public static requiresAutofocus encode(byte[] bytes) {
        return bytes == null ? null : new requiresAutofocus(ByteEncoder.encode(bytes).getBytes(StandardCharsets.UTF_8));
    }
}
