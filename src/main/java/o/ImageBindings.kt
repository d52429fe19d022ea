package o

import android.graphics.drawable.Drawable
import android.view.View
import app.ImageModel

/** The image binding adapter (o.BindingAdapters.bindImage) under the name its row binders call. */
object ImageBindings {
    @JvmStatic
    fun bindImage(view: View, image: ImageModel?, fallback: Drawable?, placeholder: Int?, circular: Boolean?) =
        o.bindImage(view, image, fallback, placeholder, circular)
}
