package app

/**
 * An element told when it is shown again after being hidden.
 */
interface OnShownListener {
    fun onShown(shown: Boolean, data: Any?)
}
