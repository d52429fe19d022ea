package o

import android.os.Parcel
import support.AEValueModel

/**
 * Base of the input models (value models) named by typeName (their write) and checked by
 * checkRequiredFields (their read).
 */
abstract class InputModel : AEValueModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override fun write(): String = typeName()

    open fun checkRequiredFields() {}

    final override fun read() = checkRequiredFields()
}
