package app

/** Events a screen sends to the activity that shows it (by tag, e.g. "languageChange"). */
object ScreenEvents {
    open class Event(val tag: String?)

    /** An activity that hears its screens' events. */
    interface Subscriber {
        fun onScreenEvent(event: Event)
    }
}
