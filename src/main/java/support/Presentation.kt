package support

/** Tracks the page a screen shows: its name and, where given, its type. */
interface Presentation {
    fun openReference(pageName: String, pageType: String?)
}
