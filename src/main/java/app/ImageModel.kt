package app

import android.os.Parcel
import support.BaseModel

/**
 * Base of an image the server sends (AEImage holds one; the tab icons are ones). It keeps no fields of its own.
 */
abstract class ImageModel : BaseModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
