package o

import android.text.TextUtils
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object AmountFormatter {
    /**
     * Always two decimals with the integer part optional, so 1234.5 gives "1,234.50" and 0.5 gives
     * ".50".
     */
    private val defaultFormat = DecimalFormat("#,###.00")

    /**
     * Builds a [DecimalFormat] from the given amount format, or returns the default format when none is given.
     */
    @JvmStatic
    fun toDecimalFormat(format: AmountFormat?): DecimalFormat {
        return if (format != null) {
            val newFormat = DecimalFormat()
            // English symbols give '.' and ',' whenever decSym or grpSym is empty.
            val newSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            if (!TextUtils.isEmpty(format.decSym)) {
                // Only the first character of decSym is used.
                newSymbols.decimalSeparator = format.decSym[0]
            }
            if (!TextUtils.isEmpty(format.grpSym)) {
                newSymbols.groupingSeparator = format.grpSym[0]
            }
            newFormat.decimalFormatSymbols = newSymbols
            newFormat.groupingSize = format.grpSize
            newFormat.isGroupingUsed = true
            // Equal min and max fix the fraction digits, so dec = 2 turns 5 into "5.00".
            newFormat.minimumFractionDigits = format.dec
            newFormat.maximumFractionDigits = format.dec
            newFormat
        } else {
            defaultFormat
        }
    }

    /**
     * Appends a number sign (hash character) n-times as specified by numberOfDecimals argument to the given argument.
     *
     * For example, if decimalsFormat = '####' and numberOfDecimals = '2', this method will have output: '####.##'.
     *
     * @param decimalsFormat - Format of the decimals.
     * @param numberOfDecimals - Number of decimal places to represent.
     * @return - String representing base format with hash (number sign) characters appended to it.
     */
    @JvmStatic
    fun withHashSuffix(decimalsFormat: String, numberOfDecimals: Int): String {
        val stringBuilder = StringBuilder(decimalsFormat)
        stringBuilder.append(".")
        // A zero or negative count leaves only the trailing ".".
        for (i in 0 until numberOfDecimals) {
            stringBuilder.append("#")
        }
        return stringBuilder.toString()
    }
}
