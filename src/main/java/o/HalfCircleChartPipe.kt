/*
 * Carries a chart pipe with an optional child through a Parcel. The parcel constructor reads the
 * parent's fields, then an int flag, then the child if the flag is nonzero. writeToParcel writes
 * in the same order, and CREATOR rebuilds instances through that constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class HalfCircleChartPipe : ChartPipe {

    var child: ChartPipeChild? = null

    constructor(parcel: Parcel) : super(parcel) {
        // A leading flag tells whether a child was written
        child = parcel.readInt().let {
            // Zero means the child was null.
            if (it == 0) {
                null
            } else {
                parcel.readParcelableCompat<ChartPipeChild>()
            }
        }
    }

    constructor()

    final override val label = "AEChartPipeHalfCircle"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parent fields must come first, because the parcel constructor reads them via super
        // before the child.
        super.writeToParcel(dest, flags)
        dest.writeNullableParcelable(child)
    }

    override fun toString() = label

    final override fun refresh() {
        super.refresh()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HalfCircleChartPipe> = object : Parcelable.Creator<HalfCircleChartPipe> {
            override fun createFromParcel(parcel: Parcel): HalfCircleChartPipe {
                return HalfCircleChartPipe(parcel)
            }

            override fun newArray(size: Int): Array<HalfCircleChartPipe?> {
                return arrayOfNulls(size)
            }
        }
    }
}
