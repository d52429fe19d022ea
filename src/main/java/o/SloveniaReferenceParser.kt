package o

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import hr.telleza.android.jimba.mUCI.sk.R
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.pow
import kotlin.math.roundToLong
import support.AmountPatterns

/**
 * This View is for entering monetary amounts.
 * Uses [AmountFormat] for the separators and the number of decimal places.
 *
 * Set localization using [setFormat].
 *
 * Note: only the first character of each separator is used.
 */
class SloveniaReferenceParser : AppCompatEditText {
    /**
     * Assigning this field directly does not rebuild the formatters, the multiplier or maxAmount;
     * setDecimalPlaces does.
     */
    @JvmField
    var decimalPlaces = 2

    /**
     * Highest number shown in the EditText.
     */
    var maxAmount = BigDecimal(Long.MAX_VALUE / 10)

    private var groupingSeparator = '.'
    private var decimalSeparator = ','

    private lateinit var amountFormat: DecimalFormat
    private lateinit var groupFormat: DecimalFormat
    private lateinit var formatSymbols: DecimalFormatSymbols
    private lateinit var watcher: AmountTextWatcher

    private var pattern = "#,##0"
    private var suppressListener = false
    private var multiplier = 0.0
    private var emptyAllowed = false
    private var allowCaretMove = false

    /**
     * Allows negative numbers
     */
    var allowNegative = false

    var amountChangelistener: AmountChangeListener? = null

    constructor(context: Context) : super(context) {
        initFromAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initFromAttributes(attrs)
    }

    /**
     * Reads the view's attributes and sets up the formatters.
     */
    private fun initFromAttributes(attrs: AttributeSet?) {
        // In the layout preview nothing is set up, and the lateinit formatters stay unset.
        if (isInEditMode) return

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AmountEditText)?.apply {
                decimalSeparator = getString(R.styleable.AmountEditText_decimalSeparator)?.firstOrNull() ?: ','
                groupingSeparator = getString(R.styleable.AmountEditText_groupingSeparator)?.firstOrNull() ?: '.'
                val decPlaces = getInt(R.styleable.AmountEditText_decimalPlaces, 2)
                decimalPlaces = decPlaces
                // This limit is read as whole units with scale 0, unlike setMaxAmount, which takes
                // minor units. Text that cannot be parsed falls back to Long.MAX_VALUE / 10.
                maxAmount = getString(R.styleable.AmountEditText_maxAmount)?.let {
                    try {
                        it.toLong().toBigDecimal()
                    } catch (e: Exception) {
                        null
                    }
                } ?: (Long.MAX_VALUE / 10).toBigDecimal()
                allowCaretMove = getBoolean(R.styleable.AmountEditText_allowCaretMove, true)
                emptyAllowed = getBoolean(R.styleable.AmountEditText_emptyAllowed, false)
                allowNegative = getBoolean(R.styleable.AmountEditText_allowNegative, false)
                recycle()
            }
        }

        // Initialize decimal formatter
        formatSymbols = DecimalFormatSymbols()
        formatSymbols.groupingSeparator = groupingSeparator
        formatSymbols.decimalSeparator = decimalSeparator
        pattern = if (emptyAllowed) "#,##0".replace('0', '#') else "#,##0"

        groupFormat = DecimalFormat(pattern, formatSymbols)
        amountFormat = DecimalFormat(AmountPatterns.decimalPattern(pattern, decimalPlaces), formatSymbols)
        multiplier = 10.0.pow(decimalPlaces)

        watcher = AmountTextWatcher()
        addTextChangedListener(watcher)

        // This runs after the watcher is added, so the watcher remembers the initial "0".
        if (!emptyAllowed) {
            setText("0")
            setSelection(1)
        }
        keyListener = AmountKeyListener(decimalSeparator, groupingSeparator)
    }

    /**
     * Sets maximal amount, which can be typed in this view. All inputs higher than max value are discarded
     * @param value amount in cents
     */
    fun setMaxAmount(value: Long) {
        // Scaled by decimalPlaces: 12345 with 2 places gives 123.45.
        maxAmount = BigDecimal.valueOf(value, decimalPlaces)
    }

    /**
     * Sets amount.
     *
     * @param bigDec amount
     * @param suppress true if the amount change listener should not be notified
     */
    fun setAmount(bigDec: BigDecimal, suppress: Boolean = false) {
        val now = BigDecimal.valueOf(currentValue()).setScale(decimalPlaces, RoundingMode.HALF_UP)
        // BigDecimal equality includes scale, so 1.5 does not equal the rounded 1.50 and the text
        // is written again.
        if (bigDec != now) {
            suppressListener = suppress
            var str = amountFormat.format(bigDec)
            if (decimalPlaces > 0) {
                val sb = StringBuilder(str)
                val index = str.indexOf(decimalSeparator)
                if (index < 0) sb.append(decimalSeparator)
                for (i in 0 until str.length + decimalPlaces - index.coerceAtLeast(0)) sb.append("0")
                str = sb.toString()
            }
            setText(str)
            setSelection(length())
        }
    }

    /**
     * Sets amount in cents
     *
     * @param value in cents
     */
    fun setAmount(value: Long) {
        setAmount(BigDecimal.valueOf(value, decimalPlaces))
    }

    /**
     * Sets amount from a String. Invalid numbers have no effect, null clears the text.
     *
     * @param str amount as String
     */
    fun setAmount(str: String?, suppress: Boolean = false) {
        if (str == null) {
            setText("")
            return
        }
        try {
            setAmount(BigDecimal(str), suppress)
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Sets amount. The double e.g. 1.5 for 1,50
     *
     * @param value amount as double e.g. 10.5 for 10,50
     */
    fun setAmount(value: Double) {
        // 10.5 times 100 gives 1050, which becomes 10.50. roundToLong throws on NaN.
        setAmount((value * multiplier).roundToLong())
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Without caret movement, any caret placed before the end is moved back to the end.
        if (!allowCaretMove && selStart < length())
            setSelection(length())
    }

    /**
     * @return The amount as Double
     */
    fun currentValue(): Double {
        // Both empty text and text that cannot be parsed return 0.0, so they cannot be told apart
        // from zero.
        return if (text.isNullOrEmpty())
            0.0
        else
            try {
                amountFormat.parse(text.toString()).toDouble()
            } catch (e: Exception) {
                0.0
            }
    }

    /**
     * Allows this TextView to have no content.
     * Changing this option may change the visible format and reset the text
     *
     * @param emptyAllowed true if the TextView can be left blank
     */
    fun setEmptyAllowed(emptyAllowed: Boolean) {
        this.emptyAllowed = emptyAllowed
        pattern = if (emptyAllowed) "#,##0".replace('0', '#') else "#,##0"
        groupFormat = DecimalFormat(pattern, formatSymbols)
        amountFormat = DecimalFormat(AmountPatterns.decimalPattern(pattern, decimalPlaces), formatSymbols)
        // The text is only cleared when it rounds to zero in minor units; other amounts stay as
        // they are.
        if (emptyAllowed && (currentValue() * multiplier).roundToLong() == 0L) {
            setText(null)
        }
    }

    /**
     * Sets symbol format for decimal and grouping separator and the decimal places using [amfmt].
     *
     * @param amfmt the AmountFormat to set
     */
    fun setFormat(amfmt: AmountFormat) {
        val oldGrouping = groupingSeparator
        val oldDecimal = decimalSeparator
        // Only the first character is used, and an empty separator string throws.
        groupingSeparator = amfmt.grpSym[0]
        decimalSeparator = amfmt.decSym[0]

        formatSymbols.groupingSeparator = groupingSeparator
        formatSymbols.decimalSeparator = decimalSeparator

        watcher.decimalFormat = null
        // The shared symbols were changed in place, so the formatters are created again here to
        // pick up the new separators.
        groupFormat = DecimalFormat(pattern, formatSymbols)
        setDecimalPlaces(amfmt.dec)
        text?.toString()?.let { old ->
            val converted = old.map {
                when (it) {
                    oldGrouping -> groupingSeparator
                    oldDecimal -> decimalSeparator
                    else -> it
                }
            }.joinToString("")
            if (converted != old) setText(converted)
        }
    }

    /**
     * Sets new decimal places values and formatters.
     *
     * @param newValue new number of decimal places
     */
    fun setDecimalPlaces(newValue: Int) {
        amountFormat = DecimalFormat(AmountPatterns.decimalPattern(pattern, newValue), formatSymbols)
        multiplier = 10.0.pow(newValue)
        // This must run before decimalPlaces is updated. It keeps the limit the same in minor
        // units: going from 2 to 3 places turns 1000.00 into 100.000.
        maxAmount = maxAmount.movePointRight(decimalPlaces - newValue)
        decimalPlaces = newValue
    }

    /**
     * Filters unexpected content of TextView and changes mask to properly format amount.
     */
    inner class AmountTextWatcher : TextWatcher {
        private var lastText: String? = null
        var decimalFormat: DecimalFormat? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val newText = s.toString()
            // Setting the text inside this watcher calls it again; matching lastText ends that
            // second pass.
            if (newText == lastText) return

            if (this@SloveniaReferenceParser.emptyAllowed && s.length == 0) {
                lastText = newText
                setTextAndSelection(newText, newText)
                notifyAmountChanged()
                return
            }

            var cleanedText = newText
            val occurrences = cleanedText.count { it == '-' }
            val minusPosition = cleanedText.indexOf('-')
            // A single newly typed '-' anywhere in the text is moved to the front, or removed when
            // negatives are not allowed; it is left alone if the previous text already had one.
            if (occurrences == 1 && !(lastText?.contains('-') ?: false)) {
                cleanedText = cleanedText.removeRange(minusPosition, minusPosition + 1)
                if (allowNegative) cleanedText = "-$cleanedText"
            }

            // The '.' must be escaped because it is a regex wildcard; any separator other than ','
            // is treated as '.'.
            val sep: String = if (decimalSeparator == ',') "," else "\\."
            // With ',' as separator and two decimal places this matches only "-", "-0", "-0,",
            // "-0,0" and "-0,00", so a negative amount still being typed is kept as it is instead
            // of being parsed.
            if (cleanedText.matches("-${"${"$|-0${"$|-0${sep}0{0,$decimalPlaces}"}$"}"}".toRegex())) {
                lastText = cleanedText
                setTextAndSelection(cleanedText, cleanedText)
                notifyAmountChanged()
                return
            }

            if (decimalFormat == null) {
                decimalFormat = DecimalFormat()
                decimalFormat!!.decimalFormatSymbols = formatSymbols
            }

            val sepIndex = cleanedText.indexOf(decimalSeparator)  // -1 if not exists
            val dec = decimalPlaces > 0 && sepIndex >= 0
            val format = if (dec) amountFormat else groupFormat
            val value = try {
                parseAmount(cleanedText, groupingSeparator, decimalSeparator, decimalPlaces).let {
                    // An amount above maxAmount makes the previous text's value be used instead,
                    // so the input is discarded.
                    if (it > maxAmount)
                        parseAmount(lastText, groupingSeparator, decimalSeparator, decimalPlaces)
                    else it
                }
            } catch (e: Exception) {
                // Text without numeric value. Returning previous state
                lastText?.let { setTextAndSelection(it, cleanedText) }
                return
            }

            val sb = StringBuilder(format.format(value))
            if (dec) {
                if (sb.indexOf(decimalSeparator.toString()) < 0) sb.append(decimalSeparator)

                // For the cases where we type zeroes in the decimal part and we don't want them to represent
                // inconsistent value due to formatting
                var i = (cleanedText.length - 1).coerceAtMost(decimalPlaces + sepIndex)
                while (sepIndex <= i && cleanedText[i] == '0') {
                    sb.append('0')
                    if (i == sepIndex) break
                    i--
                }
            }

            val formattedText = sb.toString()
            lastText = formattedText
            setTextAndSelection(formattedText, cleanedText)

            notifyAmountChanged()
        }

        /**
         * suppressListener only applies to a single change. It is cleared after each notification,
         * whether or not the listener was called.
         */
        private fun notifyAmountChanged() {
            if (suppressListener.not()) amountChangelistener?.onAmountChanged(this@SloveniaReferenceParser)
            suppressListener = false
        }

        private fun setTextAndSelection(newText: String, oldText: String?) {
            val oldSelectionIndex = selectionStart
            setText(newText)
            val newLength = newText.length
            val oldLength = oldText?.length ?: 0
            // Moves the caret by the change in length, kept within the text. A caret at 4 in
            // "1000" ends up at 5 in "1.000".
            val newSelectionIndex = (oldSelectionIndex + newLength - oldLength).coerceIn(0, newLength)
            setSelection(newSelectionIndex)
        }
    }

    interface AmountChangeListener {
        /**
         * Called when amount was change in [amountView] and set
         */
        fun onAmountChanged(amountView: SloveniaReferenceParser)
    }

    /**
     * Key listener that handles input of decimal and grouping separator.
     */
    inner class AmountKeyListener(decimalChar: Char, groupingChar: Char) : DigitsKeyListener() {
        /**
         * Both separators must be listed, or the default filter removes them.
         */
        private val acceptedChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', decimalChar, groupingChar)

        override fun getAcceptedChars() = acceptedChars

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // If string does not have decimal and is has been ended with alternative separator...
            if (dest.toString().indexOf(decimalSeparator) < 0 && source?.let { it.isNotEmpty() && it[it.length - 1] == alternateSeparator() } == true) {

                // ... replace alternative separator with decimal separator
                val s = source.subSequence(start, end - 1)
                return "$s$decimalSeparator"
            }

            // Let the default filter deal with this
            return super.filter(source, start, end, dest, dstart, dend)
        }

        override fun getInputType(): Int {
            // Samsung devices get the phone keypad
            return if (Build.MANUFACTURER.equals("samsung", ignoreCase = true))
                InputType.TYPE_CLASS_PHONE
            else
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    /**
     * Returns the separator accepted as an alternative to the decimal separator.
     */
    private fun alternateSeparator() = if (decimalSeparator == ',') '.' else ','

    /**
     * The amount of [text] typed with the given separators, cut to [decimals] places; text with no number throws.
     */
    private fun parseAmount(text: String?, grouping: Char, decimal: Char, decimals: Int): BigDecimal =
        BigDecimal(text!!.replace(grouping.toString(), "").replace(decimal, '.')).setScale(decimals, RoundingMode.DOWN)

    companion object
}
