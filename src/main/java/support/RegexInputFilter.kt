/*
 * An input filter that keeps only the characters that match the regex one at a time. It returns
 * null to accept the edit unchanged, or returns the kept characters in its place.
 */
package support

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class RegexInputFilter(regex: String) : InputFilter {

    private val pattern = Pattern.compile(regex)

    override fun filter(
        source: CharSequence?, start: Int,
        end: Int, dest: android.text.Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        // Sized to the replaced source range, the most that can be kept.
        val stringBuilder = StringBuilder(end - start)
        var keepOriginal = true
        source?.let {
            for (i in start until end) {
                val currentChar = it[i]
                // Each character is matched alone, so the pattern must describe a single
                // character; with [0-9], typing '1a2' yields '12'.
                if (pattern.matcher(currentChar.toString()).matches()) {
                    stringBuilder.append(currentChar)
                } else {
                    keepOriginal = false
                }
            }
            // If all characters are valid, return null, otherwise use the filtered string
            return if (keepOriginal) {
                null
            } else {
                // Spanned input gets a SpannableString result, so that spans are carried into the
                // replacement.
                if (it is Spanned) {
                    val spannableString = SpannableString(stringBuilder)
                    TextUtils.copySpansFrom(
                        it,
                        start,
                        stringBuilder.length,
                        null,
                        spannableString as Spannable,
                        0
                    )
                    spannableString
                } else {
                    stringBuilder
                }
            }
        }
        // Reached only when source is null, which also accepts the edit.
        return null
    }
}
