/*
 * String helpers: accent-insensitive search, parsing a formatted number into a BigDecimal with
 * capped decimals, counting a character, filling '*' placeholders from a char array, and wrapping
 * a string in font, color and size spans taken from resources.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import java.math.BigDecimal
import java.text.Normalizer
import ui.CustomTypefaceSpan

object StringExtensions {
    // The match is always case-insensitive.
    fun containsIgnoringAccents(
      str: String?, text: String, ignoreCase: Boolean
    ) = stripAccents(str)?.contains(text, true) == true

  /**
   * NFD splits an accented letter into a base letter and a combining mark; dropping all non-ASCII
   * characters removes the marks, so "é" becomes "e".
   */
  fun stripAccents(str: String?) : String? =
      str?.let { Normalizer.normalize(it, Normalizer.Form.NFD) }
          ?.replace(Regex("[^\\p{ASCII}]"), "")

  /**
   * decimalSeparator is removed everywhere and inputSeparator marks the fraction; extra decimals
   * are cut, not rounded. Example: "1.234,567" with '.', ',' and maxDecimal 2 strips to
   * "1234,567", cuts to "1234,56" and yields 123456 at scale 2, which is 1234.56. What remains
   * must be digits, or toLong throws.
   */
  fun String?.parseDecimal(
    decimalSeparator: Char,
    inputSeparator: Char,
    maxDecimal: Int
  ) : BigDecimal {
    if (isNullOrEmpty()) return BigDecimal.ZERO
    val stripped = replace(decimalSeparator.toString(), "")
    val separatorIndex = stripped.indexOf(inputSeparator)
    // A trailing inputSeparator is dropped only when an earlier one exists; a lone trailing one,
    // as in "12,", gives 0 decimals and the value 12.
    return (if (stripped[stripped.lastIndex] == inputSeparator && separatorIndex != stripped.lastIndex)
      stripped.dropLast(1) else stripped).let {
      if (separatorIndex >= 0) {
        val decimalPointCount = it.length - (separatorIndex + 1)
        BigDecimal.valueOf(
          it.let { builder ->
            if (decimalPointCount > maxDecimal)
              builder.dropLast(decimalPointCount - maxDecimal) else
              builder
          }.replace(
            inputSeparator.toString(),
            ""
          ).toLong(),
          decimalPointCount.let { count ->
            if (count > maxDecimal) maxDecimal else count
          }
        )
      } else BigDecimal.valueOf(it.toLong())
    }
  }

  fun String.countChar(value: Char) : Int {
    var length = 0
    forEach {
      if (it == value) length++
    }
    return length
  }

  /**
   * The n-th '*' takes chars[n], or a space once chars runs out: "**-**" with 1, 2, 3 gives "12-3
   * ".
   */
  fun String.maskWith(chars: CharArray) : String {
    val modifiedValue = toCharArray()
    var nextCharIndex = 0
    var index = -1
    while (true)
      if ((indexOf('*', index + 1)
          .also { index = it }) != -1) {
        modifiedValue[index] = if (nextCharIndex in 0..chars.lastIndex) chars[nextCharIndex] else ' '
        nextCharIndex++
      } else
        return String(modifiedValue)
  }

    /**
     * Each non-null resource adds one span over the whole text; inclusive ends let text inserted
     * at either edge keep the style.
     */
    fun String.buildStyledText(
        context: Context,
        @FontRes fontRes: Int?,
        @ColorRes fontColorRes: Int?,
        @DimenRes fontSizeRes: Int?
    ) : SpannableString {
      val stringBuilder = SpannableString(this)
      fontRes?.let {
        context.getFont(it)?.let { font->
          stringBuilder.setSpan(CustomTypefaceSpan(font), 0, stringBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
      }
      fontColorRes?.let {
        stringBuilder.setSpan(ForegroundColorSpan(context.themeColor(it)), 0, stringBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      }
      fontSizeRes?.let {
        stringBuilder.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(it)), 0, stringBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      }
      return stringBuilder
    }
}
