package support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

/**
 * A change an image asks for before it is shown; its cache key names the factory that makes its step.
 */
interface ImageTransform {
    fun cacheKey(): String
}

/** Makes the step of a transform for the view the image goes into. */
fun interface TransformFactory<T : ImageTransform> {
    fun create(transform: T, view: View?): TransformChain.Step
}

/** The steps of an image's transforms, applied in order. */
class TransformChain(private val steps: List<Step>) {
    interface Step {
        fun applyToBitmap(context: Context, bitmap: Bitmap): Bitmap?

        fun applyToDrawable(context: Context, drawable: Drawable): Drawable?
    }

    fun applyToBitmap(context: Context, bitmap: Bitmap): Bitmap? =
        steps.fold<Step, Bitmap?>(bitmap) { result, step -> result?.let { step.applyToBitmap(context, it) } }

    fun applyToDrawable(context: Context, drawable: Drawable): Drawable? =
        steps.fold<Step, Drawable?>(drawable) { result, step -> result?.let { step.applyToDrawable(context, it) } }
}
