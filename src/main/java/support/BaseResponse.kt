package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the response models that name their type by responseType (the type name their toString
 * gives, unless they override it). It keeps no fields of its own.
 */
abstract class BaseResponse : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open val responseType: String
        get() = toString()

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
