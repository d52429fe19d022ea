package app

/**
 * A screen with a toolbar that it can hide; Back first brings a hidden toolbar back.
 */
interface ToolbarScreen {
    /** Returns true when the toolbar was hidden (and so Back is used up). */
    fun isToolbarHidden(): Boolean
}
