/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.formatter

/** Gives an axis position its label. */
interface IAxisValueFormatter {
    fun formatLabel(value: Float): String

    /** The label of [value], as the app's renderers call it. */
    fun format(value: Float): String = formatLabel(value)
}
