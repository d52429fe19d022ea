/*
 * Adapts a Bitmap resource into one that yields BitmapDrawable objects bound to the given
 * Resources, and forwards size, recycling and preparation to the wrapped Bitmap resource.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements Resource, Initializable {
    private final Resource<Bitmap> bitmapResource;
    private final Resources resources;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        super();
        // Both arguments are required; a null one fails at construction with NullPointerException.
        if(resources == null) {
            throw new NullPointerException("Argument must not be null");
        }

        this.resources = resources;
        if(bitmapResource == null) {
            throw new NullPointerException("Argument must not be null");
        }

        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final void prepare() {
        // Preparation is forwarded only when the wrapped resource supports it; otherwise this does
        // nothing.
        Resource<Bitmap> bitmapResource = this.bitmapResource;
        if(bitmapResource instanceof Initializable) {
            ((Initializable)bitmapResource).prepare();
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new drawable around whatever the wrapped resource returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}
