package app

/** Records the route of each screen that is shown (Koin provides it). */
interface RouteTracker {
    fun track(route: String, args: String?)
}
