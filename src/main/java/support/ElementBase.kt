package support

import android.os.Parcel

/**
 * Base of the element items (the AEGroupVertical model): a vertical group model named by getTypename (its
 * write), checked by checkRequiredFields (its read).
 */
abstract class ElementBase : VerticalGroupModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun getTypename(): String

    final override fun write(): String = getTypename()

    open fun checkRequiredFields() {}

    final override fun read() = checkRequiredFields()

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
