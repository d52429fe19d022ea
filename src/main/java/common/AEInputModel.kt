package common

import android.os.Parcel
import support.AEValueModel

/**
 * Base of the input element models (text, date and list selector inputs): the helper text under the field, its label and hint, whether the field takes focus
 * from the keyboard's NEXT, and whether a value is required.
 */
abstract class AEInputModel : AEValueModel {
    @JvmField
    var helperText: String? = null

    /** The field's label and its hint (the selector inputs show them). */
    @JvmField
    var label: String? = null

    @JvmField
    var hint: String? = null

    @JvmField
    var focusable: Boolean = true

    @JvmField
    var required: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
