/*
 * Parcelable action that carries an optional NavigationTarget on top of the base Action fields and
 * is rebuilt from a parcel through CREATOR.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class NavigateAction : Action {

    @JvmField
    var target: NavigationTarget? = null
    override val typeName: String = "ActionNavigate"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The parcel holds the base fields first, then an int where zero means no target. This
        // read order must match writeToParcel, which writes the base fields before the target.
        target = if (parcel.readInt() != 0) {
            parcel.readParcelableCompat() as NavigationTarget?
        } else {
            null
        }
    }

    override fun toString(): String = "ActionNavigate"

    override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeNullableParcelable(target)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateAction> = object : Parcelable.Creator<NavigateAction> {
            override fun createFromParcel(parcel: Parcel): NavigateAction = NavigateAction(parcel)

            override fun newArray(size: Int): Array<NavigateAction?> = arrayOfNulls(size)
        }
    }
}
