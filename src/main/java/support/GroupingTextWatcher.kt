package support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Will format text in TextView by [groupSize] separating them by space.
 *
 * Note: [groupSize] has to be greater than zero. If it is 0 or less, no separation will occur.
 *
 * @param textView to format and observe.
 * @param groupSize to separate value by.
 */
class GroupingTextWatcher(private val textView: TextView?, private val groupSize: Int) : TextWatcher {

    private val SEPARATOR = ' '

    override fun afterTextChanged(s: Editable?) {

        // A null view or a group size of zero or less turns formatting off.
        if (textView != null && groupSize > 0) {
            val text = s.toString()

            // since its afterTextChanged, we need to check is everything ok with the text
            val groupedBuilder: StringBuilder = StringBuilder(text.replace(SEPARATOR.toString(), ""))

            var i = groupSize
            while (i < groupedBuilder.length) {
                groupedBuilder.insert(i, SEPARATOR)
                i += groupSize + 1
            }

            // Trims a separator that would otherwise end the text; with groupSize 4, "12345"
            // becomes "1234 5".
            val textToSet = groupedBuilder.toString().trim { it <= ' ' }

            // setText calls this watcher again, and the second pass stops here because the text is
            // already grouped.
            if (text != textToSet) {
                val selectionStart = textView.selectionStart
                var selectionIncrement = 1

                if (selectionStart == 0) {
                    // cursor at the very beginning - selection stays the same
                    selectionIncrement = 0
                } else if ((selectionStart + 1) % (groupSize + 1) == 0) {
                    // here we are editing the end of a group
                    // so we add one to selection
                    selectionIncrement = 1
                } else if (selectionStart % (groupSize + 1) > 0) {
                    // we are editing in the middle of a group - selection stays the same
                    selectionIncrement = 0
                } else {
                    // any other case
                    // we are editing at the beginning of a group - selection was already incremented
                    if (SeparatorCounter.countSeparators(text, SEPARATOR) > SeparatorCounter.countSeparators(textToSet, SEPARATOR))
                        selectionIncrement = -1
                }

                textView.setText(textToSet)

                (textView as? EditText)?.run {
                    // calculate correct selection to preserve selection placement when editing String
                    val selectionIndex = selectionStart + selectionIncrement

                    // setSelection throws outside 0..length, so the index is clamped to the
                    // formatted text.
                    val setSelection: Int = when {
                        selectionIndex < 0 -> {
                            // in the case of backspace reach of editText String beginning
                            0
                        }
                        selectionIndex > textToSet.length -> {
                            // selection past the end of the formatted text
                            textToSet.length
                        }
                        else -> {
                            selectionIndex
                        }
                    }

                    this.setSelection(setSelection)
                }
            }
        }
    }

    fun getUnformattedText(): CharSequence? {
        return textView?.text?.filter { c -> c != SEPARATOR }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
