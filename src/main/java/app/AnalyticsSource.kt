package app

/**
 * An element that logs an analytics event (its name and data) while it is visible.
 */
interface AnalyticsSource {
    fun analyticsName(): String
    fun analyticsData(): String?
}
