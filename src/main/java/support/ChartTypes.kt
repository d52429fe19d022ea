package support

/* The chart library's types as support.GradientBarDataSet names them (MPAndroidChart, its stand-in in stubs/). */

typealias BarEntrySet = com.github.mikephil.charting.data.BarDataSet

typealias BarEntryPoint = com.github.mikephil.charting.data.BarEntry
