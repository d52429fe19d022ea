package support

/**
 * A state change of an interactive element: its new value and the one it had before.
 */
class ViewState(@JvmField val value: Boolean, @JvmField val flag: Boolean)
