package support

import android.os.Parcel

/**
 * Base of the picker items (the items of a picker and of its replace operation), named by
 * typeTextValue. The models of app hold them as app.PickerItem.
 */
abstract class PickerItem : app.PickerItem {
    constructor()

    constructor(parcel: Parcel)

    abstract fun typeTextValue(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
