package support

/**
 * Number patterns of amounts: a whole-part pattern followed by a fixed count of fraction digits.
 */
object AmountPatterns {
    @JvmStatic
    fun decimalPattern(pattern: String, decimals: Int): String =
        if (decimals > 0) pattern + "." + "0".repeat(decimals) else pattern
}
