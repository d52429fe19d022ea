package app

/** What a tap on a result item does (ClickHandler): the screen is told of the item. */
object ResultScreenActions {
    @JvmStatic
    fun onItemClick(screen: ResultScreen, item: ResultItem) = screen.onItemClick(item)
}
