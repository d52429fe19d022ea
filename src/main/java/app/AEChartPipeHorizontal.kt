/*
 * A chart element with two optional ChartValue slots, front and back, that can be written to and
 * rebuilt from an Android Parcel. The parcel constructor and writeToParcel must stay in step:
 * superclass data comes first, then front, then back. CREATOR is the entry point Android uses to
 * rebuild it.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEChartPipeHorizontal : ChartElement {

    private val label = "AEChartPipeHorizontal"
    var front: ChartValue? = null
    var back: ChartValue? = null

    constructor() {}

    /**
     * Each slot is read as an int flag, where zero means null, followed by the value only when the
     * flag is non-zero. A new field must be added here and in writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.front = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ChartValue>(parcel) else null
        this.back = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ChartValue>(parcel) else null
    }

    final override fun typeName(): String {
        return this.label
    }

    override fun toString(): String {
        return this.label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeNullableParcelable(dest, this.front)
        ParcelUtils.writeNullableParcelable(dest, this.back)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEChartPipeHorizontal> = object : Parcelable.Creator<AEChartPipeHorizontal> {
            override fun createFromParcel(`in`: Parcel): AEChartPipeHorizontal? {
                return AEChartPipeHorizontal(`in`)
            }

            override fun newArray(size: Int): Array<AEChartPipeHorizontal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
