package support

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Puts a drawable on a view that shows no image or text of its own: as its background.
 */
object ViewDrawableSetter {
    @JvmStatic
    fun setDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
