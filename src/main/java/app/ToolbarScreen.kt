package app

/**
 * A screen with a toolbar that it can hide; Back first brings a hidden toolbar back.
 */
interface ToolbarScreen {
    /** Returns true when the toolbar was hidden (and so Back is used up). */
    fun isToolbarHidden(): Boolean

    /** The name of the back-stack entry that Back returns to; null returns one screen. */
    fun getSubtitle(): String? = null
}
