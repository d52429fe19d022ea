package app

/**
 * A screen that handles Back itself; it returns true when it did.
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
