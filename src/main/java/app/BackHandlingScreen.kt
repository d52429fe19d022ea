package app

/**
 * A screen that goes back its own way when the server's Back action reaches it.
 */
interface BackHandlingScreen {
    fun goBack()
}
