package o

/**
 * The base fragment's screen tracking (o.BaseHeaderFragment, from Koin): the shown page and its section, and the
 * info item's event, to the app's analytics (app.AnalyticsTracker).
 */
class PageViewTracker {
    fun updateSession(page: String, section: String?) = app.AnalyticsTracker.trackScreen(null, page, section)

    fun sendQueueItem(event: String) = app.AnalyticsTracker.trackAction(null, event, null)
}
