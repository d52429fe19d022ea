package o

import model.AccountItem
import model.Action
import support.PickerItem

/**
 * An account of the account picker (model.AEAccountPicker): its key, the actions run when it is selected and
 * tapped, and the screen variable whose value "true" marks it active.
 */
open class AccountPickerItem : PickerItem(), AccountItem {
    @JvmField
    var onSelectAction: Action? = null

    @JvmField
    var onClickAction: Action? = null

    @JvmField
    var activeVariable: String = ""

    override fun typeTextValue() = "AccountPickerItem"
}
