/*
 * Holds the bars of a bar chart and carries them through an Android Parcel. writeToParcel writes
 * the ChartData parent fields first, then the bar count and each bar. The Parcel constructor reads
 * them back in that same order, and validate rejects an instance whose bars were never set.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import model.ChartData

open class ChartDataBars : ChartData {

    /**
     * This runs after the superclass constructor in both constructors, so typeName ends up as this
     * value even for instances built from a parcel.
     */
    init { typeName = "ChartDataBars" }

    lateinit var bars: List<ChartBar>

    constructor() : super()

    /**
     * A negative count leaves bars unset, and validate later reports that.
     */
    constructor(parcel: Parcel) : super(parcel) {
      val barsListSize = parcel.readInt()
      if (barsListSize >= 0) {
        val barsList = mutableListOf<ChartBar>()
        for (i in 0 until barsListSize) {
          val length = parcel.readParcelableCompat<ChartBar>()
          barsList.add(length)
        }
        this.bars = barsList
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ChartDataBars> {
        override fun newArray(size: Int): Array<ChartDataBars?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): ChartDataBars =
            ChartDataBars(parcel)
      }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      // bars must be set before this call, or reading it throws. For example, three bars write the
      // count 3 followed by three name-and-bar pairs.
      parcel.writeInt(bars.size)
      bars.forEach {
        // Class name first, so the reader can resolve the concrete type
        parcel.writeString(it.javaClass.name)
        parcel.writeParcelable(it, 0)
      }
    }

    override fun toString(): String = "ChartDataBars"

    final override fun validate() {
      super.validate()
      if (this::bars.isInitialized.not()) {
        throw RuntimeException("Required response field bars of type ChartDataBars is missing")
      }
    }

  }
