/*
 * Models a bar-overview chart that adds an optional label to the ChartBase fields and moves it
 * through a Parcel: writeToParcel writes the base fields and then the label, and CREATOR rebuilds
 * the object through the Parcel constructor, which reads them back in that order.
 */
package o

import model.ChartBase

import android.os.Parcel
import android.os.Parcelable
import support.readNullableParcelable
import support.writeNullableParcelable

open class ChartBarOverviewItem : ChartBase {
    /**
     * Returned by typeName; toString returns the same text as a literal.
     */
    private val _typeName: String = "AEChartBarOverview"

    /** The chart's label, shown above its bars. */
    var label: MarkupSource? = null

    constructor() {}

    /**
     * The superclass's fields come first, then the label after its presence flag.
     */
    constructor(`in`: Parcel) : super(`in`) {
        label = `in`.readNullableParcelable()
    }

    final override fun typeName(): String {
        return _typeName
    }

    override fun toString(): String {
        return "AEChartBarOverview"
    }

    /**
     * Adds no checks beyond the superclass, and being final it keeps subclasses from adding any.
     */
    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullableParcelable(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartBarOverviewItem> {
            override fun createFromParcel(`in`: Parcel): ChartBarOverviewItem {
                return ChartBarOverviewItem(`in`)
            }

            override fun newArray(size: Int): Array<ChartBarOverviewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
