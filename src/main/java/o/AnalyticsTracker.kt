package o

/** A screen's tracker: an action ([name], in [flowName]) goes to the app's analytics (app.AnalyticsTracker). */
class AnalyticsTracker {
    fun trackAction(name: String, flowName: String?) = app.AnalyticsTracker.trackAction(null, name, flowName)
}
