package o

import android.os.Parcel

/** Base of the text elements (o.TextValueElement): the text shown when none is set. */
abstract class ParcelableElement : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open val defaultText: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
