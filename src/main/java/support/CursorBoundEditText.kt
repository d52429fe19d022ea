/*
 * An edit text that refuses arrow keys that would move the cursor past either end of its text,
 * returning false so the key event counts as unhandled and other handlers can act on it.
 */
package support

import androidx.appcompat.widget.AppCompatEditText as BaseEditText

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

open class CursorBoundEditText : BaseEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: for text "abc" with the cursor at 3, DPAD_RIGHT or DPAD_DOWN returns false,
        // while DPAD_LEFT goes to the base class. Null text counts as length 0, and any selection
        // skips the check.
        val isCursorAtStart = selectionStart <= 0
        val isCursorAtEnd = selectionEnd >= (text?.length ?: 0)

        return if (
            !hasSelection() && (
                    ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && isCursorAtStart) ||
                            ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && isCursorAtEnd)
                    )
        ) {
            // Ignore the key press if the cursor is at the start or end and moving further is
            // restricted
            false
        } else super.onKeyDown(keyCode, event)
    }
}
