/* Stand-in for the chart library MPAndroidChart (not served; not the real library): only the classes and members this app calls, written from its calls. */
package com.github.mikephil.charting.components

import android.graphics.Typeface

/** What every chart component has: whether it shows, its text size, colour and font, its offset. */
open class ComponentBase {
    var isEnabled = true
    var textSize = 10f
    var textColor = 0
    var yOffset = 0f
    var typeface: Typeface? = null
}

class Legend : ComponentBase()

class Description : ComponentBase()
