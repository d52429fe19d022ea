/*
 * Places a second image, loaded from params.source through ImageLoaderProvider, over an input
 * image. For bitmaps, the overlay takes its intrinsic size, or the bitmap's size where it has
 * none. computeOffsets then positions it on each axis from alignment and dp padding, and it is
 * rasterised into the clamped box and drawn onto a copy of the input. For drawables, it is stacked
 * as a top layer with no positioning. If no overlay drawable is obtained, either path returns its
 * input unchanged.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.drawable.toBitmap

class OverlayFilter : ImageFilter<OverlayParams>("ImgFilterOverlay") {
    class OverlayEffect(private val params: OverlayParams) : ImageEffect {
        override fun applyToBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            // A null input has nothing to overlay, so no loader request is made.
            if (bitmap == null) return null
            // The loader must be initialised before getImageLoader() is used.
            ImageLoaderProvider.initialize()
            // The overlay is requested again on every call; the effect keeps no cached copy.
            val drawableWorkerFactory = ImageLoaderProvider.getImageLoader().build()
            val drawableWorker = drawableWorkerFactory.createRequest(params.source, context)
            val overlayDrawable = drawableWorker.getDrawable(params.source)

            // Draw overlay only if overlay drawable is obtained
            return if (overlayDrawable == null) {
                bitmap
            } else {
                val workOverlayWidth = bitmap.width
                // A drawable with no intrinsic width, such as a ColorDrawable reporting -1, is
                // stretched to the bitmap's width.
                val overlayBitmapWidth = if (overlayDrawable.intrinsicWidth > 0) {
                    overlayDrawable.intrinsicWidth
                } else {
                    bitmap.width
                }

                // Only a horizontalAlign of 1 takes the end-anchored branch of computeOffsets, and
                // every other value anchors at the left. Padding is truncated to whole dp, scaled,
                // then truncated to pixels.
                val (left, right) = computeOffsets(
                    params.horizontalAlign == 1,
                    if (params.horizontalPadding != null) {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.horizontalPadding?.toInt()?.toFloat() as Float, context.resources.displayMetrics).toInt()
                    } else {
                        0
                    },
                    workOverlayWidth,
                    overlayBitmapWidth
                )

                val workOverlayHeight = bitmap.height
                val overlayBitmapHeight = if (overlayDrawable.intrinsicHeight > 0) {
                    overlayDrawable.intrinsicHeight
                } else {
                    bitmap.height
                }

                // In the same way, only a verticalAlign of 3 anchors the overlay to the bottom.
                val (top, bottom) = computeOffsets(
                    params.verticalAlign == 3,
                    if (params.verticalPadding != null) {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.verticalPadding?.toInt()?.toFloat() as Float, context.resources.displayMetrics).toInt()
                    } else {
                        0
                    },
                    workOverlayHeight,
                    overlayBitmapHeight
                )
                // The overlay is rasterised at the clamped size, so it shrinks instead of spilling
                // past the bitmap; padding that leaves it no room draws no overlay.
                if (right <= left || bottom <= top) return bitmap
                val overlayBitmap = overlayDrawable.toBitmap(right - left, bottom - top, null)

                // The overlay is drawn into a new bitmap, so the input itself is never modified.
                val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                val canvas = Canvas(result)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                val paint = Paint()
                // SRC_OVER blends the overlay using its own alpha, so its transparent regions let
                // the image below show through.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                canvas.drawBitmap(overlayBitmap, left.toFloat(), top.toFloat(), paint)

                result
            }
        }

        /**
         * Alignment and padding are not applied on this path; the overlay is added as a plain
         * layer, appended in place when the input is already a LayerDrawable.
         */
        override fun applyToDrawable(context: Context, drawable: Drawable): Drawable {
            ImageLoaderProvider.initialize()
            val drawableWorkerFactory = ImageLoaderProvider.getImageLoader().build()
            val drawableWorker = drawableWorkerFactory.createRequest(params.source, context)
            val overlayDrawable = drawableWorker.getDrawable(params.source)
            // Draw overlay only if overlay drawable is obtained
            return overlayDrawable?.let {
                if (drawable is LayerDrawable) {
                    drawable.addLayer(overlayDrawable)
                    drawable
                } else {
                    LayerDrawable(arrayOf(drawable, overlayDrawable))
                }
            } ?: drawable
        }

        // Returns array with left/top and right/bottom offsets
        private fun computeOffsets(
            isRightOrBottom: Boolean,
            padding: Int,
            containerSize: Int,
            contentSize: Int
        ): Array<Int> {
            // Start alignment begins at the padding and clips the end to the container, while end
            // alignment stops padding short of the far edge and clamps the start at 0. With
            // container 100, content 40 and padding 10, start gives (10, 50) and end gives (50,
            // 90). With content 120, start gives (10, 100) and end gives (0, 90). If padding
            // exceeds the container, end alignment yields end ≤ start, and the caller then skips
            // the overlay.
            val start: Int
            val end: Int
            if (!isRightOrBottom) {
                start = padding
                end = Math.min(padding + contentSize, containerSize)
            } else {
                start = Math.max(containerSize - contentSize - padding, 0)
                end = containerSize - padding
            }

            return arrayOf(start, end)
        }
    }

    override fun createEffect(params: OverlayParams, view: View?): ImageEffect {
        return OverlayEffect(params)
    }
}
