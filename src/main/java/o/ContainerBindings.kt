package o

import android.view.View

/** Container styles of list rows: a style is a style resource of the app, named by the server. */
object ContainerBindings {
    /** Gives the container the background of the style resource named [styleName]; an unknown name leaves it as it is. */
    @JvmStatic
    fun bindStyle(view: View, styleName: String) {
        val style = view.resources.getIdentifier(styleName, "style", view.context.packageName)
        if (style == 0) return
        val attrs = view.context.obtainStyledAttributes(style, intArrayOf(android.R.attr.background))
        attrs.getDrawable(0)?.let { view.background = it }
        attrs.recycle()
    }
}
