package o

/** A screen's tracker: an action ([name], in [flowName]) goes to the app's analytics (app.AnalyticsTracker). */
class AnalyticsTracker {
    fun trackAction(name: String, flowName: String?) = app.AnalyticsTracker.trackAction(null, name, flowName)

    companion object {
        /** An action ([name], in [flowName]) of a screen of o, to the app's analytics. */
        fun trackAction(context: android.content.Context?, name: String, flowName: String?) =
            app.AnalyticsTracker.trackAction(context, name, flowName)
    }
}
