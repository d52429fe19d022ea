package app

import android.os.Parcel
import support.BaseModel
import support.ImageTransform

/**
 * Base of an image the server sends (AEImage holds one; the tab icons are ones). It keeps no fields of its own: its
 * description and transforms are its kinds' to give.
 */
abstract class ImageModel : BaseModel, ImageSource {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    open val contentDescription: String? get() = null

    open val transforms: List<ImageTransform>? get() = null

    open val filters: List<ImgFilter>? get() = null
}
