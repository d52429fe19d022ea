package app

/**
 * A view that pads its content rather than itself.
 */
interface ContentPaddingView {
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int)
}
