/*
 * Holds the data series and x-axis marks of a line chart and carries them through an Android
 * Parcel. The ChartData parent fields come first, then the series block, then the marks block, and
 * each block is an int count followed by its elements. The Parcel constructor must read in exactly
 * this order. validate runs the parent check first and then confirms that both lists were set.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import app.ChartAxisMark
import model.ChartData
import response.ChartDataSeries

open class ChartDataLine : ChartData {

    init { typeName = "ChartDataLine" }

    lateinit var series: List<ChartDataSeries>

    lateinit var xAxisMarks: List<ChartAxisMark>

    constructor() : super()

    /**
     * A negative count skips a list and leaves it unset, so validate would throw for it. An empty
     * list with count 0 still counts as set.
     */
    constructor(parcel: Parcel) : super(parcel) {
      val seriesListSize = parcel.readInt()
      if (seriesListSize >= 0) {
        val seriesList = mutableListOf<ChartDataSeries>()
        for (i in 0 until seriesListSize) {
          val length = parcel.readParcelableCompat<ChartDataSeries>()
          seriesList.add(length)
        }
        this.series = seriesList
      }
      val xAxisMarksListSize = parcel.readInt()
      if (xAxisMarksListSize >= 0) {
        val xAxisMarksList = mutableListOf<ChartAxisMark>()
        for (i in 0 until xAxisMarksListSize) {
          val length = parcel.readParcelableCompat<ChartAxisMark>()
          xAxisMarksList.add(length)
        }
        this.xAxisMarks = xAxisMarksList
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ChartDataLine> {
        override fun newArray(size: Int): Array<ChartDataLine?> = arrayOfNulls(size
            )
        override fun createFromParcel(parcel: Parcel): ChartDataLine =
            ChartDataLine(parcel)
      }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      // Both lists must be set before writing, because their sizes are read directly. One series
      // and no marks write 1, one name-and-series pair, then 0.
      parcel.writeInt(series.size)
      series.forEach {
        parcel.writeString(it.javaClass.name)
        parcel.writeParcelable(it, 0)
      }
      parcel.writeInt(xAxisMarks.size)
      xAxisMarks.forEach {
        parcel.writeString(it.javaClass.name)
        parcel.writeParcelable(it, 0)
      }
    }

    override fun toString(): String = "ChartDataLine"

    final override fun validate() {
      super.validate()
      if (this::series.isInitialized.not()) {
        throw RuntimeException("Required response field series of type ChartDataLine is missing")
      }
      if (this::xAxisMarks.isInitialized.not()) {
        throw RuntimeException("Required response field xAxisMarks of type ChartDataLine is missing")
      }
    }

  }
