/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.utils

/** Maps an axis's values to the chart's pixels (the stand-in draws nothing, so maps nothing). */
class Transformer(val viewPortHandler: ViewPortHandler)
