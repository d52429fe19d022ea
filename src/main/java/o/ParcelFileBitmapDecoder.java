/*
 * Decodes a ParcelFileDescriptor into a resource. It wraps the descriptor in a
 * ParcelFileDecoder.Loader with the config's pools and passes it to the config's decode with
 * ParcelDecoderConfig.DEFAULT.
 */
package o;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileBitmapDecoder implements ResourceDecoder {
    private final ParcelDecoderConfig config;

    public ParcelFileBitmapDecoder(ParcelDecoderConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final boolean canHandle(Object source, Options options) {
        return ParcelDecoderConfig.canHandle();
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        ParcelDecoderConfig config = this.config;
        return config.decode(new ParcelFileDecoder.Loader(descriptor, this.config.pool, this.config.arrayPool), width, height, options, ParcelDecoderConfig.DEFAULT);
    }
}
