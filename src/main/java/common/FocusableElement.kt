package common

/**
 * An element the keyboard's NEXT moves focus to, in screen order.
 */
interface FocusableElement {
    fun isFocusable(): Boolean

    fun takeFocus()

    fun releaseFocus(removeFocus: Boolean)

    /** Whether the element types with the soft keyboard (then it stays open when focus moves to it). */
    fun usesSoftKeyboard(): Boolean = true
}
