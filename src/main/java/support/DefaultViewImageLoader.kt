/*
 * Loads the image model into a view and can reshape the result before showing it. show first binds
 * any placeholder. It then builds a transform chain from the model's transforms and hands the
 * model to the first loader whose key equals the model's type name. That loader's callback swaps
 * in the error drawable when nothing loaded, runs the chain, binds the result and calls the caller
 * back. If no loader matches, the error drawable is bound and the callback gets a DrawResult whose
 * error is NoClassDefFoundError.
 */
package support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import app.ImageModel
import common.ImageLoader
import o.ImageUrlSettings

/**
 * Loaders are scanned by index and matched on executor.key, while transform factories are looked
 * up by the hashCode of each transform's cacheKey().
 */
class DefaultViewImageLoader(
    context: Context,
    spec: ImageModel?,
    private val executors: SparseArray<ImageLoader<ImageModel>>,
    private val transformFactories: SparseArray<TransformFactory<ImageTransform>>,
    private val resolver: ResourceProvider
) : ViewImageLoader(context, spec) {

    /**
     * While this is null, show() may derive a placeholder from the model itself.
     */
    private var placeholder: Drawable? = null

    /**
     * Assigned only when the model has a transforms list, so the load callback must check
     * isInitialized before using it.
     */
    private lateinit var transformChain: TransformChain

    override fun setPlaceholder(drawable: Drawable?): ViewImageLoader {
        this.placeholder = drawable
        return this
    }

    override fun show(view: View?, callback: ((DrawResult) -> Unit)?) {
        // A derived placeholder comes only from an ImageUrlSettings model that is not cached,
        // built from its extra. A cached one sets the field to null, and other model types leave
        // it untouched.
        if (placeholder == null) {
            (spec as? ImageUrlSettings)?.let { urlSpec ->
                placeholder = if (!urlSpec.isCached) {
                    DrawableFactory.createDrawable(context, resolver, urlSpec.extra)
                } else null
            }
        }

        // Bound before the load starts, so the view shows something while the loader works.
        placeholder?.let { ViewDrawableBinder.setDrawable(view, gravity, it) }

        // Local copies give the callback and the null checks a stable reference to the context and
        // the model.
        val ctx = context
        val capturedSpec = spec

        // mapNotNull drops transforms that have no registered factory; if none has one, the chain
        // is empty but still initialized.
        capturedSpec?.transforms?.let { transforms ->
            transformChain = TransformChain(
                transforms.mapNotNull { transform ->
                    transformFactories.get(transform.cacheKey().hashCode())?.create(transform, view)
                }
            )
        }

        for (index in 0 until executors.size()) {
            val executor = executors.valueAt(index)
            if (capturedSpec != null && capturedSpec.typeName() == executor.key) {
                // This loader's monitor is held while loadImage is called.
                synchronized(this) {
                    // When the loader returns no drawable and errorResId is set, the callback puts
                    // the error drawable in its place before any transform runs.
                    executor.loadImage(capturedSpec, ctx) { drawResult ->
                        if (drawResult.drawable == null) errorResId?.let { drawResult.drawable = ContextCompat.getDrawable(ctx, it) }
                        if (this::transformChain.isInitialized) {
                            val transform = transformChain
                            // A drawable with positive intrinsic width and height is rasterized
                            // and transformed as a bitmap. One without a size, such as a
                            // ColorDrawable reporting -1, goes to applyToDrawable instead.
                            drawResult.drawable?.let { drawableValue ->
                                if (drawableValue.intrinsicWidth > 0 && drawableValue.intrinsicHeight > 0) {
                                    // mutate() keeps the setBounds call below from changing state
                                    // shared with other drawables built from the same source.
                                    val newDrawable = drawResult.drawable?.mutate()
                                    val newBitmap = newDrawable?.let {
                                        if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0) {
                                            // For a 40x30 drawable this makes a 40x30 ARGB_8888
                                            // bitmap, which takes 40*30*4 = 4800 bytes.
                                            Bitmap.createBitmap(
                                                it.intrinsicWidth,
                                                it.intrinsicHeight,
                                                Bitmap.Config.ARGB_8888
                                            ).also { bmp ->
                                                Canvas(bmp).apply {
                                                    // width and height are the canvas's, equal to the
                                                    // bitmap's, so the drawable fills the whole bitmap.
                                                    it.setBounds(0, 0, width, height)
                                                    it.draw(this)
                                                }
                                            }
                                        } else null
                                    }
                                    // If applyToBitmap returns null, the result drawable becomes
                                    // null and the view is cleared.
                                    if (newBitmap != null) {
                                        val resultBitmap = transform.applyToBitmap(ctx, newBitmap)
                                        drawResult.drawable = resultBitmap?.let { resBitmap ->
                                            BitmapDrawable(ctx.resources, resBitmap).mutate()
                                        }
                                    }
                                } else {
                                    drawResult.drawable = transform.applyToDrawable(ctx, drawableValue)
                                }
                            }
                            ViewDrawableBinder.setDrawableWithDescription(
                                view,
                                gravity,
                                drawResult.drawable,
                                capturedSpec.contentDescription
                            )
                            callback?.invoke(drawResult)
                        } else {
                            ViewDrawableBinder.setDrawableWithDescription(
                                view,
                                gravity,
                                drawResult.drawable,
                                capturedSpec?.contentDescription
                            )
                            callback?.invoke(drawResult)
                        }
                    }
                }
                // Only the first matching loader is used; the fallback below runs only when no
                // loader matched or the model is null.
                return
            }
        }

        errorResId?.let { ViewDrawableBinder.setDrawable(view, gravity, ContextCompat.getDrawable(context, it)) }
        // Callers tell this case apart by DrawResult.error.
        callback?.invoke(DrawResult(error = NoClassDefFoundError()))
    }

    /**
     * Differs from show only in requiring a callback.
     */
    override fun load(view: View?, callback: (DrawResult) -> Unit) {
        show(view, callback)
    }

    /**
     * Asks the first loader whose key matches the model's type name for its placeholder; gives
     * null when none matches.
     */
    override fun getDrawable(spec: ImageModel): Drawable? {
        for (index in 0 until executors.size()) {
            val executor = executors.valueAt(index)
            if (spec.typeName() == executor.key) {
                return executor.getPlaceholder(spec, context)
            }
        }
        return null
    }
}
