/*
 * Encoder that writes a ByteBuffer to a file and reports success as a boolean instead of throwing.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferEncoder implements Encoder {
    @Override
    public final boolean encode(Object data, File file, Options options) {
        boolean success = writeBuffer((ByteBuffer) data, file);

        return success;
    }

    private static boolean writeBuffer(ByteBuffer buffer, File file) {
        boolean result = false;

        // Any IOException from the write leaves result false; other exceptions still propagate.
        try {
            ByteBufferUtils.write(buffer, file);
            result = true;
        } catch (IOException ignored) {
        }

        return result;
    }
}
