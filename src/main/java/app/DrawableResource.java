/*
 * Base for decoded resources holding a non-null Drawable, and a null drawable is rejected with
 * NullPointerException. get returns a fresh copy from the constant state when there is one. write
 * calls prepareToDraw on the bitmap behind a BitmapDrawable or FrameDrawable and leaves other
 * types alone.
 */
package app;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements DecodedResource, Preparable {
    public final T drawable;

    @Override // app.DecodedResource
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            // Without constant state, the held instance itself is shared.
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override // app.Preparable
    public void write() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof FrameDrawable) {
            ((FrameDrawable) t).read.frames.write.prepareToDraw();
        }
    }

    public DrawableResource(T drawable) {
        if (drawable != null) {
            this.drawable = drawable;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }
}
