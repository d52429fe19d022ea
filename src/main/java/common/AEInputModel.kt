package common

import android.os.Parcel
import support.AEValueModel

/**
 * Base of the text-input element models: the helper text under the field, whether the field takes focus
 * from the keyboard's NEXT, and whether a value is required.
 */
abstract class AEInputModel : AEValueModel {
    @JvmField
    var helperText: String? = null

    @JvmField
    var focusable: Boolean = true

    @JvmField
    var required: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
