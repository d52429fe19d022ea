package support

import android.view.View

/** Set-up the chart views share. */
object ViewHelper {
    /** A chart draws through a software layer (as app.ArcGaugeView does for itself): its dash and gradient effects. */
    @JvmStatic
    fun configure(view: View) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
