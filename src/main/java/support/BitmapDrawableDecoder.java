/*
 * Turns a decoder that yields Bitmap resources into one that yields BitmapDrawable resources.
 * handles() defers entirely to the wrapped decoder. decode() first decodes the bitmap, then wraps
 * it in a BitmapDrawableResource with the stored Resources.
 */
package support;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final Resources resources;
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

    /**
     * Both arguments are required: a null one throws NullPointerException at construction, not
     * later during decoding.
     */
    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (decoder == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmapDecoder = decoder;
    }

    @Override
    public final boolean handles(DataType data, Options options) throws IOException {
        return this.bitmapDecoder.handles(data, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType data, int width, int height, Options options) throws IOException {
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(data, width, height, options);
        Resources resources = this.resources;
        // A null result means the wrapped decoder produced nothing, so null is passed on instead
        // of being wrapped.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }
}
