/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.data

/** A bar: its x position and its height. */
class BarEntry(val x: Float, val y: Float)

/** A set of bars with their colours and value labels. */
open class BarDataSet(val entries: List<BarEntry>, val label: String?) {
    var colors: List<Int> = mutableListOf()
    var valueTextColors: MutableList<Int> = mutableListOf()
    var isDrawValues = true
    var valueTextSize = 17f

    /** The highest bar. */
    val yMax: Float
        get() = entries.maxOfOrNull { it.y } ?: 0f
}

/** The data a bar chart shows: its sets and the bar width (in x units). */
class BarData(val dataSets: List<BarDataSet>) {
    var barWidth = 0.85f
}
