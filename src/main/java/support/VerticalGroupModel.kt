package support

import android.os.Parcel

/**
 * Model of a vertical group: the gravity of its children (-1 start, 0 centre, 1 end, 3 bottom, else top; null
 * keeps the layout's).
 */
abstract class VerticalGroupModel : AEGroupModel {
    @JvmField
    var gravity: Int? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
