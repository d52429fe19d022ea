/*
 * Saves an animated drawable by writing the bytes held by its frame decoder straight into a file,
 * and reports that what it stores is source data rather than transformed output.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class AnimatedDrawableEncoder implements FileEncoder {
    // Writes the drawable's raw source data to the file; returns false if writing fails.
    private static boolean encodeToFile(ResourceHolder<AnimatedDrawable> resource, File file) {
        try {
            // asReadOnlyBuffer gives an independent position and limit, so writing the file does
            // not move the position of the decoder's own buffer.
            ByteBufferFiles.writeToFile(resource.get().state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        return encodeToFile((ResourceHolder) obj, file);
    }

    @Override
    public final EncodingStrategy getEncodeStrategy(EncodeOptions options) {
        return EncodingStrategy.SOURCE;
    }
}
