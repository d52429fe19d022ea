package o

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Drops any insertion that is not made of ASCII letters and digits only
        val filtered = Pattern.compile("^[a-zA-Z0-9]*$").matcher(source).matches()

        // One non-alphanumeric character rejects the whole insertion.
        return if (filtered.not()) {
            ""
        } else {
            // Null keeps the insertion unchanged; empty input also passes.
            null
        }
    }
}
