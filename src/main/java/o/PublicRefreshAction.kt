/*
 * Parcelable navigation action whose only addition to NavigationAction is its fixed type name.
 */
package o

import android.os.Parcel
import app.NavigationAction
import android.os.Parcelable

class PublicRefreshAction: NavigationAction {

    constructor(): super()

    private val actionName = "ActionNavigatePublicRefresh"

    override val typeName get() = actionName

    /**
     * All parcelled state is read by NavigationAction, because this class adds no fields of its
     * own.
     */
    constructor(parcel: Parcel): super(
        parcel
    )

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PublicRefreshAction> {

            override fun createFromParcel(parcel: Parcel) =
                PublicRefreshAction(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PublicRefreshAction?>(size)
        }
    }
}
