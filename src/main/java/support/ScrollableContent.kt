package support

/** A presenter whose content may scroll by itself (a tab page then needs no scroll container around it). */
interface ScrollableContent {
    fun isScrollable(): Boolean
}
