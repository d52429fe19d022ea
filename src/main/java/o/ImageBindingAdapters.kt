package o

import android.widget.ImageView

/** The image binding adapter of o's item bindings (o.ItemInfoBinding): an image by its drawable name. */
object ImageBindingAdapters {
    /** Shows the drawable named [name] (lower-cased, as resource names are); a name with no drawable leaves the view as it is. */
    @JvmStatic
    fun loadImage(view: ImageView, name: String?) {
        val id = name?.let { view.resources.getIdentifier(it.lowercase(), "drawable", view.context.packageName) } ?: 0
        if (id != 0) view.setImageResource(id)
    }
}
