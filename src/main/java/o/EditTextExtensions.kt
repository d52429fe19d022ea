/*
 * Attaches behaviour to an EditText: addTextWatcher reports each edit, paired with a fixed
 * InputField, to a callback, and addInputFilter appends a filter after those already set.
 */
package o

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

object EditTextExtensions {
  fun addTextWatcher(text : EditText,
                     value: InputField,
                     onChanged: (InputField, String) -> Unit) {
    text.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only the settled text after each change is reported; the other two callbacks do nothing.
        override fun afterTextChanged(s: Editable?) {
          onChanged(value, s.toString())
        }
      }
    )
  }

  fun addInputFilter(text: EditText, filter: InputFilter) {
    text.apply {
      filters = filters
        .run {
          // Copies the current filters into an array one slot longer, keeping their order, then
          // puts the new filter in the last slot.
          arrayOfNulls<InputFilter>(size + 1).also {
            System.arraycopy(this, 0, it, 0, size)
          }.also {
            it[size] = filter
          }.requireNoNulls()
        }
    }
  }
}
