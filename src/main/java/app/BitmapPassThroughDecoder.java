/*
 * Passes an already-decoded Bitmap through as a decoded resource: read accepts every source, and
 * write casts the source to Bitmap and wraps it in a holder whose size comes from
 * BitmapSizes.byteSizeOf, ignoring width, height and options.
 */
package app;

import android.graphics.Bitmap;

public final class BitmapPassThroughDecoder implements SourceDecoder {
    @Override // app.SourceDecoder
    public final boolean read(Object source, DecodeOptions options) {
        return true;
    }

    @Override // app.SourceDecoder
    public final DecodedResource write(Object source, int width, int height, DecodeOptions options) {
        // A source that is not a Bitmap throws ClassCastException here, while a null source passes
        // the cast and is stored as it is.
        return new BitmapResource((Bitmap) source);
    }

    static final class BitmapResource implements DecodedResource {
        private final Bitmap bitmap;

        @Override // app.DecodedResource
        public final void read() {
        }

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override // app.DecodedResource
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override // app.DecodedResource
        public final int getSize() {
            return BitmapSizes.byteSizeOf(this.bitmap);
        }

        @Override // app.DecodedResource
        public final Object get() {
            return this.bitmap;
        }
    }
}
