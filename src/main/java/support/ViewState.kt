package support

/**
 * A state change of an interactive element: its new value and the one it had before.
 */
class ViewState(@JvmField val value: Boolean, @JvmField val flag: Boolean) {
    // A selection's state, which support.ItemSelectorResultListener writes whole before its owner applies it
    @JvmField var sourceId = 0
    @JvmField var count = 0
    @JvmField var mode = 0
    @JvmField var size: android.util.Size? = null
    @JvmField var isEmpty = false
    @JvmField var flags = 0
    @JvmField var extra: Any? = null
}
