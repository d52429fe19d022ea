/*
 * Defines a parcelable action that has no fields of its own. It reports a fixed type name, and its
 * parcel constructor and writeToParcel only delegate to ActionBase, so the parcel holds just the
 * base class data.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class CloseApplicationAction : ActionBase {

    private val label = "ActionCloseApplication"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun getActionTypename(): String {
        return label
    }

    override fun toString(): String {
        return label
    }

    final override fun checkRequiredActionFields() {
        super.checkRequiredActionFields()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CloseApplicationAction> = object : Parcelable.Creator<CloseApplicationAction> {
            // Reads back only what ActionBase.writeToParcel wrote, because this class appends
            // nothing after it.
            override fun createFromParcel(parcel: Parcel): CloseApplicationAction = CloseApplicationAction(parcel)
            override fun newArray(size: Int): Array<CloseApplicationAction?> = arrayOfNulls(size)
        }
    }
}
