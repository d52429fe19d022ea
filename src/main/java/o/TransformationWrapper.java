/*
 * Applies a bitmap transformation to an animated drawable by transforming its decoded first frame
 * and handing the same transformation to the frame loader for later frames. The drawable is
 * changed in place and its holder returned as given. Equality, hash code and cache key all
 * delegate to the wrapped transformation, so wrappers around equal transformations compare equal
 * and write the same cache key.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class TransformationWrapper implements ResourceTransformation<AnimatedDrawable> {
    private final ResourceTransformation<Bitmap> transformation;

    // Transforms the first frame and hands the transformation on to the frame loader.
    @Override
    public final ResourceHolder<AnimatedDrawable> transform(Context context, ResourceHolder<AnimatedDrawable> resourceHolder, int i, int i2) {
        AnimatedDrawable animatedDrawable = resourceHolder.get();
        // The first frame is put in a temporary BitmapHolder together with a value taken from the
        // Glide instance for this context.
        ResourceHolder<Bitmap> bitmapHolder = new BitmapHolder(animatedDrawable.state.frameLoader.firstFrame, com.bumptech.glide.Glide.get(context).MediaBrowserCompatCustomActionResultReceiver);
        ResourceHolder<Bitmap> transformed = this.transformation.transform(context, bitmapHolder, i, i2);
        // A new holder from the transformation means the temporary one is no longer needed and is
        // recycled; the same holder means its bitmap is still in use.
        if (!bitmapHolder.equals(transformed)) {
            bitmapHolder.recycle();
        }
        // The frame loader stores the transformation together with the transformed first frame.
        animatedDrawable.state.frameLoader.setFrameTransformation(this.transformation, transformed.get());
        // The input holder is returned because the drawable itself was updated through its frame
        // loader.
        return resourceHolder;
    }

    public TransformationWrapper(ResourceTransformation<Bitmap> transformation) {
        // Null is rejected here, so equals, hashCode and updateCacheKey can dereference the field
        // without checks.
        if (transformation != null) {
            this.transformation = transformation;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformationWrapper) {
            return this.transformation.equals(((TransformationWrapper) obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        this.transformation.updateCacheKey(messageDigest);
    }
}
