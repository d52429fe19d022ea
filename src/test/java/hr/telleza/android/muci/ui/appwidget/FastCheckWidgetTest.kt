package hr.telleza.android.muci.ui.appwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R
import o.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: the manifest's provider shows the fast check data the app stored for it. */
@RunWith(RobolectricTestRunner::class)
class FastCheckWidgetTest {
    @Test
    fun anUpdatedWidgetShowsTheStoredFastCheckData() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.prefs().edit().putString("FAST_CHECK_DATA", "Current account 120.00 EUR").commit()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(FastCheckWidget::class.java, R.layout.fast_check_widget)
        val providers = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
        assertEquals(listOf(FastCheckWidget::class.java.name), providers.map { it.activityInfo.name })
        val text = widgets.getViewFor(id).findViewById<TextView>(R.id.fast_check_text).text
        assertEquals("Current account 120.00 EUR", text.toString())
    }
}
