package hr.telleza.android.muci.ui.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import rpc.DataItem
import support.AppData

/**
 * The home-screen widget (fast check): it shows the data stored under FAST_CHECK_DATA (written by the
 * push handler o.osData and by [FastCheckDataLoader]) and, on each update, has the loader ask the
 * server for new data.
 */
class FastCheckWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        refresh(context)
        val app = context.applicationContext
        GlobalScope.launch(CoroutineExceptionHandler { _, e -> Log.w("FastCheckWidget", "Fast check not loaded", e) }) {
            FastCheckDataLoader(GlobalContext.get().get(), storedEntries(app), app).loadFastCheckData()
        }
    }

    companion object {
        /** Shows the stored data on every widget of the app. */
        @JvmStatic
        fun refresh(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, FastCheckWidget::class.java))
            val views = RemoteViews(context.packageName, R.layout.fast_check_widget)
            views.setTextViewText(R.id.fast_check_text, AppData.get(context).prefs().getString("FAST_CHECK_DATA", null))
            manager.updateAppWidget(ids, views)
        }

        /** Keeps the accounts the widget shows (settings/widgetAccounts); its loader sends them with each request. */
        @JvmStatic
        fun storeEntry(context: Context, entry: DataItem) {
            val edit = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            if (entry.value.isNullOrEmpty()) edit.remove(entry.key) else edit.putString(entry.key, entry.value)
            edit.apply()
        }

        /** Empties every widget of the app (the widget was switched off in the settings). */
        @JvmStatic
        fun hide(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, FastCheckWidget::class.java))
            val views = RemoteViews(context.packageName, R.layout.fast_check_widget)
            views.setTextViewText(R.id.fast_check_text, "")
            manager.updateAppWidget(ids, views)
        }

        private fun storedEntries(context: Context): List<DataItem> =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).all.mapNotNull { (key, value) ->
                (value as? String)?.let { DataItem(key, it) }
            }

        private const val PREFS = "FastCheckWidget"
    }
}
