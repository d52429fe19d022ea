package o

import android.graphics.drawable.Drawable
import android.view.View

/** A place of birth as its binding shows it (PlaceOfBirthBinding): three text lines and an icon. */
class PlaceOfBirth(
    val textA: TextValue?,
    val textB: TextValue?,
    val textC: TextValue?,
    val icon: BirthImage?,
)

/** The place of birth's icon: an image model. */
typealias BirthImage = app.ImageModel

/** The image binding under the name PlaceOfBirthBinding calls it: o.bindImage. */
object MultifunctionViewKt {
    @JvmStatic
    fun bindBirthImage(view: View, image: BirthImage?, fallback: Drawable?, placeholder: Int?, circular: Boolean?) =
        bindImage(view, image, fallback, placeholder, circular)
}
