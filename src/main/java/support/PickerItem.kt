package support

import android.os.Parcel
import model.Action
import shared.ItemComponent

/**
 * Base of the picker items (the items of a picker and of its replace operation), named by
 * typeTextValue. The models of app hold them as app.PickerItem.
 */
abstract class PickerItem : app.PickerItem {
    /** The item's key, its id among the picker's items. */
    @JvmField
    var key: String = ""

    /** The action a tap on the item runs. */
    @JvmField
    var action: Action? = null

    /** The parts of the item collected with the picker's components. */
    @JvmField
    var components: List<ItemComponent>? = null

    /** The name/value pairs published on MAIN while the item is the selected one. */
    @JvmField
    var events: List<rpc.DataItem>? = null

    constructor()

    constructor(parcel: Parcel)

    abstract fun typeTextValue(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
