package model

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the actions the server sends with a screen (each named by its type). It keeps no fields of its own.
 */
abstract class Action : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val typeName: String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
