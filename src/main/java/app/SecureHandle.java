package app;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A handle on a secret held in a {@link SecureBuffer} (app.HandleWrapper): its bytes, or the number they spell. */
public final class SecureHandle {
    public final SecureBuffer buffer;

    public SecureHandle(SecureBuffer buffer) {
        this.buffer = buffer;
    }

    /** A handle on the text's UTF-8 bytes. */
    public static SecureHandle parse(String text) {
        return new SecureHandle(new SecureBuffer(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The number the bytes spell in decimal digits. */
    public int intValue() throws SecureDataException {
        try {
            return Integer.parseInt(new String(buffer.data, StandardCharsets.UTF_8).trim());
        } catch (NumberFormatException e) {
            throw new SecureDataException("The value is no number", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SecureHandle && Arrays.equals(buffer.data, ((SecureHandle) obj).buffer.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(buffer.data);
    }
}
