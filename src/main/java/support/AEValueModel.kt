package support

import android.os.Parcel

/**
 * Model of an interactive element that holds a value.
 */
abstract class AEValueModel : AEInteractiveModel {
    @JvmField
    var value: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
