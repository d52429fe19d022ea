/*
 * Draws one image layer of a composition, sized at the bitmap's pixel dimensions times
 * DisplayScale.get(); draw and computeBounds both get it from getBitmap. getBitmap prefers a
 * non-null value from the IMAGE provider set by setPropertyCallback. Otherwise it uses the
 * drawable's shared BitmapCache, rebuilt when the callback's context changes. Only when the
 * drawable has no callback does it fall back to the composition's image asset.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapLayer extends DrawingLayer {
    private final Paint paint;
    private final Rect srcRect;
    private final Rect dstRect;
    /**
     * Null until an IMAGE callback is set; while set, a non-null value overrides every other
     * bitmap source.
     */
    private ValueProvider<Bitmap, Bitmap> bitmapProvider;
    private ValueProvider<ColorFilter, ColorFilter> colorFilterProvider;

    BitmapLayer(CompositionDrawable drawable, LayerModel layerModel) {
        super(drawable, layerModel);
        paint = new FlagsPaint(3);
        srcRect = new Rect();
        dstRect = new Rect();
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        Bitmap bitmap = getBitmap();
        // Drawing a recycled bitmap is not allowed on an Android Canvas, so such a bitmap is
        // skipped and nothing is drawn.
        if ((bitmap != null) && (!bitmap.isRecycled())) {
            float f = DisplayScale.get();
            paint.setAlpha(alpha);
            if (colorFilterProvider != null) {
                paint.setColorFilter(colorFilterProvider.getValue());
            }
            // save and restore confine the concatenated layer matrix to this bitmap, so later
            // drawing on the canvas is not transformed by it.
            canvas.save();
            canvas.concat(matrix);
            srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The source is the whole bitmap and the destination is scaled and truncated, e.g.
            // 101x50 at scale 1.5 gives 151x75.
            dstRect.set(0, 0, (int) (bitmap.getWidth() * f), (int) (bitmap.getHeight() * f));
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();
        }
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        super.computeBounds(outBounds, matrix, applyParents);
        Bitmap bitmap = getBitmap();
        if (bitmap != null) {
            float f = DisplayScale.get();
            // Replaces what super wrote with the scaled bitmap rectangle mapped through the
            // inherited boundsMatrix; with no bitmap the super result stays.
            outBounds.set(0.0F, 0.0F, bitmap.getWidth() * f, bitmap.getHeight() * f);
            boundsMatrix.mapRect(outBounds);
        }
    }

    private Bitmap getBitmap() {
        if (bitmapProvider != null) {
            Bitmap bitmap = bitmapProvider.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }
        String refId = layerModel.refId;
        CompositionDrawable drawable = this.drawable;
        BitmapCache cache;
        if (drawable.getCallback() == null) {
            cache = null;
        } else {
            BitmapCache current = drawable.bitmapCache;
            if (current != null) {
                Drawable.Callback callback = drawable.getCallback();
                Context context = callback != null && (callback instanceof View) ? ((View) callback).getContext() : null;
                // The cache is kept only when both contexts are null or the cached one equals the
                // current one. A callback that is not a View gives a null context, which drops a
                // cache built with a context.
                if ((context != null) || (current.context != null)) {
                    if ((current.context == null) || !current.context.equals(context)) {
                        drawable.bitmapCache = null;
                    }
                }
            }
            // the cache is dropped above when the callback's context changed, so rebuild it here
            if (drawable.bitmapCache == null) {
                Drawable.Callback callback = drawable.getCallback();
                String imageFolder = drawable.imageFolder;
                ImageDelegate delegate = drawable.imageDelegate;
                // Reached only with a callback set, and composition must be non-null here because
                // its images map is read.
                CompositionData composition = drawable.composition;
                drawable.bitmapCache = new BitmapCache(callback, imageFolder, delegate, composition.images);
            }
            cache = drawable.bitmapCache;
        }
        // A cache result is returned even when null, so the asset lookup below runs only without a
        // callback.
        if (cache != null) {
            return cache.getBitmap(refId);
        }
        CompositionData composition = drawable.composition;
        ImageAsset asset;
        if (composition == null) {
            asset = null;
        } else {
            asset = composition.images.get(refId);
        }
        if (asset != null) {
            return asset.bitmap;
        }
        return null;
    }

    @Override
    public final <T> void setPropertyCallback(T property, PropertyCallback<T> callback) {
        super.setPropertyCallback(property, callback);
        // Keys are compared by identity, and a null callback removes the matching provider.
        if (property == PropertyKeys.COLOR_FILTER) {
            if (callback == null) {
                colorFilterProvider = null;
                return;
            }
            colorFilterProvider = new CallbackValueProvider<>(callback);
            return;
        }
        if (property == PropertyKeys.IMAGE) {
            if (callback == null) {
                bitmapProvider = null;
                return;
            }
            bitmapProvider = new CallbackValueProvider<>(callback);
        }
    }
}
