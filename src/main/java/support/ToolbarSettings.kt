package support

/**
 * Whether the activation screens show the toolbar: they show none.
 */
object ToolbarSettings {
    fun isToolbarShown(): Boolean = false
}
