/*
 * Binding helpers for text views. One maps small integer codes to a gravity; the other adds a
 * length limit to an EditText's input filters.
 */
@file:JvmName("TextViewBindings")

package o

import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

// Other alignment codes leave the gravity unchanged.
fun setTextGravity(view: TextView, alignment: Int) {
    when (alignment) {
        -1 -> view.setGravity(Gravity.START)
        0 -> view.setGravity(Gravity.CENTER)
        1 -> view.setGravity(Gravity.END)
        2 -> view.setGravity(Gravity.TOP)
        3 -> view.setGravity(Gravity.BOTTOM)
    }
}

fun setMaxLength(text: EditText, maxLength: Int?) {
    // A null maxLength leaves the filters as they are. Otherwise the existing filters keep their
    // order and a LengthFilter is appended last, so two filters become three.
    maxLength?.let {
        val filters = text.filters
        
        val newFilters = arrayOfNulls<InputFilter>(filters.size + 1)
        
        System.arraycopy(filters, 0, newFilters, 0, filters.size)
        newFilters[filters.size] = InputFilter.LengthFilter(it)
        
        @Suppress("UNCHECKED_CAST")
        text.filters = newFilters as Array<InputFilter>
    }
}
