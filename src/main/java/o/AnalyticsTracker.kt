package o

/** A screen's tracker: an action ([name], in [flowName]) goes to the app's analytics (app.AnalyticsTracker). */
class AnalyticsTracker {
    fun trackAction(name: String, flowName: String?) = app.AnalyticsTracker.trackAction(null, name, flowName)

    /** A shown page ([name], in [category]). */
    fun trackPage(context: android.content.Context?, name: String, category: String?) =
        app.AnalyticsTracker.trackScreen(context, name, category)

    companion object {
        /** The screens' tracker. */
        @JvmField
        val DEFAULT = AnalyticsTracker()

        /** An event ([name]) of a screen of o, through [tracker]. */
        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, context: android.content.Context?, name: String) =
            app.AnalyticsTracker.trackAction(context, name, null)

        /** An action ([name], in [flowName]) of a screen of o, to the app's analytics. */
        fun trackAction(context: android.content.Context?, name: String, flowName: String?) =
            app.AnalyticsTracker.trackAction(context, name, flowName)
    }
}
