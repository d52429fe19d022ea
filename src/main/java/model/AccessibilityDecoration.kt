package model

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the accessibility decorations of an element, named by their class id. It keeps no fields of its own.
 */
abstract class AccessibilityDecoration : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val classId: String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
