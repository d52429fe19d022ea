package app

import android.content.Context
import android.util.Log
import android.webkit.WebView
import rpc.DataItem

/**
 * The screens' analytics calls. The analytics service is not part of this build: each event is
 * written to the log (tag "Analytics") with its page type.
 */
object AnalyticsTracker : support.WebContentLoader {
    private const val TAG = "Analytics"

    val tracker: AnalyticsTracker get() = this

    val instance: AnalyticsTracker get() = this

    val DEFAULT: AnalyticsTracker get() = this

    fun logEvent(context: Context?, name: String, pageType: String?) = trackAction(context, name, pageType)

    /** A screen event (as [trackScreen]): support.OrderReviewFragment's rejection dialog. */
    fun logScreenEvent(context: Context?, name: String, pageType: String?) = trackScreen(context, name, pageType)

    fun trackAction(context: Context?, screenName: String, flowName: String?) {
        Log.d(TAG, "action $screenName ($flowName)")
    }

    /** An event with its parameters, as [tracker] takes it. */
    fun logEvent(tracker: AnalyticsTracker, context: Context?, name: String, parameters: List<DataItem>) {
        Log.d(TAG, "event $name ${parameters.joinToString { "${it.key}=${it.value}" }}")
    }

    fun write(tracker: AnalyticsTracker, context: Context?, name: String, parameters: List<DataItem>) =
        logEvent(tracker, context, name, parameters)

    /** A tap on a screen's button (o.CrashlyticsReportSessionEventLogBuilder's next, o.AcSmsFragment's manual entry). */
    fun trackClick(context: Context?, name: String, pageType: String?) = trackAction(context, name, pageType)

    /** A tap on a screen's call to action. */
    fun trackCta(context: Context?, name: String, flowName: String?) = trackAction(context, name, flowName)

    fun trackScreen(context: Context?, name: String, pageType: String?) {
        Log.d(TAG, "screen $name ($pageType)")
    }

    fun trackState(context: Context?, name: String, pageType: String?) = trackScreen(context, name, pageType)

    fun trackError(context: Context?, message: String) {
        Log.d(TAG, "error $message")
    }

    /** The web views it is given are left untouched: nothing is loaded and no settings change. */
    override fun loadWebContent(webView: WebView) {}

    object Clicks {
        fun trackButtonClick(context: Context?, name: String, pageType: String?) = trackAction(context, name, pageType)
    }
}
