package o

import android.os.Parcel

/** Base of the text elements (o.TextValueElement): the text shown when none is set. */
abstract class ParcelableElement : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open val defaultText: String? = null

    /** The element's type name, such as "LESwipeActions" (o.SwipeActions). */
    open fun elementName(): String = ""

    /** Checks the element's required fields; the base has none. */
    open fun read() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
