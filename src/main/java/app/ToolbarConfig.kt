package app

object ToolbarConfig {
    /**
     * The activation steps are shown without a toolbar.
     */
    fun isToolbarShown(): Boolean = false
}
