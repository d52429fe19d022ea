/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.animation

/** Animates a chart's drawing (the stand-in does not animate). */
class ChartAnimator
