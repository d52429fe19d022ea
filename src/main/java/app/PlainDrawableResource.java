/*
 * Wraps any Drawable, reporting its runtime class and a size of four bytes per intrinsic pixel.
 */
package app;

import android.graphics.drawable.Drawable;

final class PlainDrawableResource extends DrawableResource<Drawable> {
    @Override // app.DecodedResource
    public final void read() {
    }

    @Override // app.DecodedResource
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // app.DecodedResource
    public final int getSize() {
        // The size is at least 1: a 10 by 20 drawable gives 800, while a 0 by 20 one clamps to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    PlainDrawableResource(Drawable drawable) {
        super(drawable);
    }
}
