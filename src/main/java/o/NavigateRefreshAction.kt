/*
 * An Action subclass that reports the type name ActionNavigateRefresh and is marked RefreshAware.
 * Its CREATOR companion rebuilds instances from a Parcel through the Parcel constructor, which
 * leaves all reading to the base class.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.Action as BaseAction

class NavigateRefreshAction : BaseAction, RefreshAware {
    override val typeName: String
        get() = "ActionNavigateRefresh"

    constructor() : super()

    constructor(p: Parcel) : super(p)

    companion object CREATOR : Parcelable.Creator<NavigateRefreshAction> {
        override fun newArray(size: Int): Array<NavigateRefreshAction?> {
            return arrayOfNulls(size);
        }

        override fun createFromParcel(p0: Parcel): NavigateRefreshAction {
            return NavigateRefreshAction(p0);
        }
    }
}
