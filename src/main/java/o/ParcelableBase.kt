package o

import android.os.Parcel

/** Base of the action models named by getLabel and checked by validate (o.FaceImage, ActionViewDocument). */
abstract class ParcelableBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun getLabel(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
