/*
 * Models a navigation action that holds an optional follow-up action, an on/off flag and an
 * optional tab id, and moves them through an Android Parcel. The parcel constructor and
 * writeToParcel handle the superclass fields first, then nextAction, enabled and tabId in that
 * fixed order, so both sides must change together; CREATOR rebuilds instances from a parcel.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import model.Action
import support.writeNullableParcelable

open class ActionNavigateTab : NavigationAction, AEAction {

    constructor() : super() {}

    /**
     * Property initializers run before this body, so the values read here replace the defaults;
     * each nullable field is read after an int flag where 0 means null and nothing follows.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.nextAction = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as Action? else null
        this.enabled = ParcelUtils.readBooleanCompat(parcel)
        this.tabId = if (parcel.readInt() != 0) parcel.readString() else null
    }

    var nextAction: Action? = null
        get() = field
        set(value) { field = value }

    var tabId: String? = null
        get() = field
        set(value) { field = value }

    override final val typeName: String get() {
        return tabAction
    }

    override final fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        support.ParcelUtils.writeNullableParcelable(dest, this.nextAction)
        val enabledValue = enabled
        // Parcel.writeBoolean exists only from API 29, so older devices get the same 1 or 0
        // written as a plain int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(enabledValue)
        } else {
            dest.writeInt(if (enabledValue) 1 else 0)
        }
        if (this.tabId != null) {
            dest.writeInt(1)
            dest.writeString(this.tabId)
        } else {
            dest.writeInt(0)
        }
    }

    private val tabAction: String = "ActionNavigateTab"

    var enabled: Boolean = true
        get() = field
        set(value) { field = value }

    override fun toString(): String = "ActionNavigateTab"

    companion object CREATOR : Parcelable.Creator<ActionNavigateTab> {
        override fun createFromParcel(parcel: Parcel): ActionNavigateTab {
            return ActionNavigateTab(parcel)
        }

        override fun newArray(size: Int): Array<ActionNavigateTab?> {
            return arrayOfNulls(size)
        }
    }
}
