package common

/**
 * Shows an error the screen (or the server) addresses to an element by its key.
 */
interface ErrorDisplay {
    fun showError(key: String, value: String?)
}
