/*
 * Bitmap transformation that hands the bitmap, pool and target width and height to
 * BitmapTransformUtils.fitCenter. Every instance equals every other and writes the same fixed ID
 * bytes into the disk cache key, so cached results are shared across instances.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapFitTransform extends BitmapTransformationBase {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CHARSET);

    @Override
    public final boolean equals(Object object) { return object instanceof BitmapFitTransform; }

    @Override
    public final int hashCode() { return 1572326941; }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) { messageDigest.update(ID_BYTES); }

    @Override
    protected final Bitmap transform(ReusableBitmapPool bitmapPool, Bitmap bitmap, int n, int n2) {
        return BitmapTransformUtils.fitCenter(bitmapPool, bitmap, n, n2);
    }
}
