package support

/**
 * Counts the separator characters in a text.
 */
object SeparatorCounter {
    @JvmStatic
    fun countSeparators(text: String, separator: Char): Int = text.count { it == separator }
}
