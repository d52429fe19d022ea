package app

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the adaptive-element models the server sends: the type name (write), the check of required fields
 * (read), and the element's visible and enabled states (none: visible and enabled).
 */
abstract class AEModel : ParcelableModel {
    @JvmField
    var visibleData: ElementState? = null

    @JvmField
    var enabledData: ElementState? = null

    constructor()

    constructor(parcel: Parcel)

    abstract fun write(): String

    open fun read() {}

    /** Called once the element's presenter has shown it. */
    open fun onPresented() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
