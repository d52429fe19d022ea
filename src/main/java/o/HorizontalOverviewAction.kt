/*
 * An ActionSupport subclass that names itself AEChartBarOverviewHorizontal through both actionName
 * and toString, and leaves execution and parceling to the superclass. It adds no fields, so
 * writeToParcel writes only what the superclass writes and the Parcel constructor reads that back.
 * CREATOR rebuilds instances through that constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class HorizontalOverviewAction : ActionSupport {

    final override val actionName: String = "AEChartBarOverviewHorizontal"

    override fun toString(): String {
        return "AEChartBarOverviewHorizontal"
    }

    final override fun execute() {
        super.execute()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizontalOverviewAction> =
            object : Parcelable.Creator<HorizontalOverviewAction> {

                override fun createFromParcel(parcel: Parcel): HorizontalOverviewAction {
                    return HorizontalOverviewAction(parcel)
                }

                override fun newArray(size: Int): Array<HorizontalOverviewAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
