package model

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the actions the server sends with a screen (each named by its type).
 */
abstract class Action : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val typeName: String

    /** The icon of the control that triggers the action (AEButtonPresenter shows it), if any. */
    @JvmField
    var icon: String? = null

    /** The image of the control that triggers the action (an input's end icon), if any. */
    @JvmField
    var image: app.ImageModel? = null

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
