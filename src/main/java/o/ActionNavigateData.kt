/*
 * A parcelable navigation action whose typeName is the fixed label string. It keeps no state of
 * its own, so the Parcel constructor and CREATOR leave all reading to NavigationAction.
 */
package o

import app.NavigationAction

import android.os.Parcel
import android.os.Parcelable

class ActionNavigateData : NavigationAction {
    private val label: String = "ActionNavigateProtectedRefresh"

    override val typeName: String get() = label

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionNavigateData> = object : Parcelable.Creator<ActionNavigateData> {
            override fun newArray(size: Int): Array<ActionNavigateData?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionNavigateData = ActionNavigateData(parcel)
        }
    }
}
