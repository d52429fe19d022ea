/*
 * Base for loaders that put an image model into a view. It holds the context, the model, the
 * TextView side and an optional error drawable resource.
 */
package support

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.ImageModel

abstract class ViewImageLoader(
    protected val context: Context,
    val spec: ImageModel?
) {
    /**
     * Null makes ViewDrawableBinder use the start side.
     */
    var gravity: Int? = null

    /** The drawable shown when the image cannot be had. */
    var errorResId: Int? = null

    /**
     * Returns the loader, so calls can be chained.
     */
    abstract fun setPlaceholder(drawable: Drawable?): ViewImageLoader

    abstract fun show(view: View?, callback: ((DrawResult) -> Unit)?)

    abstract fun load(view: View?, callback: (DrawResult) -> Unit)

    abstract fun getDrawable(spec: ImageModel): Drawable?
}
