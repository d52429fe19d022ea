/*
 * Wraps every non-null Drawable source unchanged in a PlainDrawableResource and returns null for a
 * null source, ignoring width, height and options.
 */
package app;

import android.graphics.drawable.Drawable;

public final class DrawablePassThroughDecoder implements SourceDecoder {
    @Override // app.SourceDecoder
    public final boolean read(Object source, DecodeOptions options) {
        return true;
    }

    @Override // app.SourceDecoder
    public final DecodedResource write(Object source, int width, int height, DecodeOptions options) {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new PlainDrawableResource(drawable) : null;
    }
}
