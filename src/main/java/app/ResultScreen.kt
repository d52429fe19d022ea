package app

/** A screen of results whose items can be tapped (ClickHandler). */
interface ResultScreen {
    fun onItemClick(item: ResultItem)
}
