package support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.AEFragment
import app.ElementState
import app.EventListener
import hr.telleza.android.ae.core.architecture.EventBus
import model.Action
import o.CurrencyOption
import o.IbanExtraction
import rpc.DataItem
import java.math.BigDecimal

/*
 * The parts of the amount input (AEInputAmountPresenter): the amount field, the currency limits, the IBAN it waits
 * on, the currency dialog, and the model's nested actions.
 */

/** The amount field's layout: an inactive one takes no input. */
class AmountEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FieldTextView(context, attrs) {
    fun setActive(active: Boolean) {
        editText?.isEnabled = active
    }
}

/** The amount field: it reads the typed amount as a number and tells its listener of each change. */
class AmountParser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    interface AmountChangeListener {
        fun onAmountChanged(parser: AmountParser)
    }

    private var listener: AmountChangeListener? = null
    private var silent = false
    private var maxAmount: Double? = null

    /** The decimals of the currency's format ("0.00" gives 2). */
    var decimalPlaces = 2
        private set

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An amount over the maximum is cut back to it.
                val max = maxAmount
                if (max != null && numericValue() > max) setAmount(BigDecimal.valueOf(max).toPlainString(), silent) else if (!silent) listener?.onAmountChanged(this@AmountParser)
            }
        })
    }

    fun setAllowNegative(allow: Boolean) {
        inputType = if (allow) inputType or InputType.TYPE_NUMBER_FLAG_SIGNED else inputType and InputType.TYPE_NUMBER_FLAG_SIGNED.inv()
    }

    fun setAmountChangelistener(listener: AmountChangeListener) {
        this.listener = listener
    }

    fun setMaxAmount(max: Double) {
        maxAmount = max
    }

    fun setFormat(format: String?) {
        decimalPlaces = format?.substringAfter('.', "")?.length ?: 2
    }

    /** Shows an amount ("1234.56"); silently: without telling the listener. */
    fun setAmount(amount: String?, silently: Boolean = false) {
        silent = silently
        setText(amount)
        silent = false
    }

    /** The typed amount ("1.234,56" and "1234.56" both read 1234.56; none reads 0). */
    fun numericValue(): Double = text.toString().replace("[.,](?=.*[.,])".toRegex(), "").replace(",", ".").toDoubleOrNull() ?: 0.0
}

/** Whether the amount passes the picked currency's limits. */
class SelectorState(@JvmField val valid: Boolean)

/** The app's session values (the currency limits may name one). */
interface SessionData {
    operator fun get(key: String): String?
}

/** The session values: none are kept in this build before a session writes them. */
object SessionDataHolder : SessionData {
    private val values = HashMap<String, String>()

    @JvmStatic
    fun getInstance(context: Context): SessionDataHolder = this

    override fun get(key: String): String? = values[key]
}

/**
 * Checks an amount against the picked currency's limits: the options "min" and "max", each a number or the name of a
 * screen field (its value as last reported by [onDataChanged]) or of a session value that holds one.
 */
class ItemSelector(
    eventBus: EventBus,
    private val options: List<DataItem>?,
    private val session: SessionData,
    elementId: String,
    owner: LifecycleOwner,
    states: Map<String, ElementState>
) : LiveData<SelectorState>() {
    private val data = HashMap<String, String?>()

    private fun limit(key: String): Double? = options?.firstOrNull { it.key == key }?.value
        ?.let { (data[it] ?: session[it] ?: it).toDoubleOrNull() }

    fun maxAmount(): Double? = limit("max")

    fun validate(amount: String?, trigger: common.Validation.Trigger) {
        val value = amount?.toDoubleOrNull()
        value ?: return run { setValue(SelectorState(true)) }
        setValue(SelectorState((limit("min")?.let { value >= it } ?: true) && (maxAmount()?.let { value <= it } ?: true)))
    }

    fun onDataChanged(key: String, value: String?, trigger: common.Validation.Trigger) {
        data[key] = value
    }

    /** The size a selection is shown at (support.ItemSelectorResultListener hands it to the view state); none set. */
    @JvmField
    var size: android.util.Size? = null

    /** Hears the selector's results. */
    fun interface Listener {
        fun onResult(result: Result)
    }

    /** A selection: its source, count, mode (-1: none), flags and extra data. */
    class Result(val sourceId: Int, val count: Int, val mode: Int, val flags: Int, val extra: Any?)
}

/** Waits on the IBAN field its config names: the state is active once that field holds a value. */
class IbanLookup(eventBus: EventBus, config: IbanExtraction) : LiveData<ElementState>(), EventListener {
    init {
        eventBus.channel("MAIN").subscribe(this, config.elementId)
    }

    override fun onEvent(channel: String, key: String, value: String?) {
        setValue(ElementState(null, !value.isNullOrBlank()))
    }
}

/** An action that holds another (the amount's trailing button runs it). */
class NestedAction(@JvmField val content: Content?) : Action() {
    override val typeName = "NestedAction"

    class Content(@JvmField val action: Action?)
}

/** An action run a while after the amount changes. */
class DelayedAction(@JvmField val action: Action, @JvmField val delay: Int)

/** Keeps the currencies another field's value names (values joined by [separator]). */
class OptionFilter(@JvmField val elementId: String, @JvmField val separator: String)

/** An error the server reports for a field, with the action it runs. */
class FieldError(@JvmField val elementName: String, @JvmField val action: Action?)

/** A currency of an amount input. */
class AmountCurrency(
    override val value: String,
    override val label: String?,
    override val format: String? = null,
    override val options: List<DataItem>? = null,
    override val action: Action? = null
) : CurrencyOption {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** The dialog that picks the amount's currency: its texts, the currencies (only the filtered ones, when filters keep some) and the picked one. */
class OptionsDialog(host: AEFragment? = null) : DialogFragment() {
    var title: String? = null
    var subtitle: String? = null
    var header: String? = null
    var footer: String? = null
    var selectedValue: String? = null
    var items: List<CurrencyOption> = emptyList()
    var filters: Map<OptionFilter, List<CurrencyOption>>? = null
    val hasSelection = ObservableBoolean()
    var onItemSelected: (CurrencyOption) -> Unit = {}
    var style: Int = STYLE_NORMAL
        set(value) {
            field = value
            setStyle(value, 0)
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val shown = filters?.values?.flatten()?.distinct()?.takeIf { it.isNotEmpty() } ?: items
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOfNotNull(subtitle, header).forEach { layout.addView(TextView(context).apply { text = it }) }
        val list = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, shown.map { it.label ?: it.value })
            shown.indexOfFirst { it.value == selectedValue }.takeIf { it >= 0 }?.let { setItemChecked(it, true) }
            setOnItemClickListener { _, _, position, _ ->
                onItemSelected(shown[position])
                dismiss()
            }
        }
        layout.addView(list)
        footer?.let { layout.addView(TextView(context).apply { text = it }) }
        return AlertDialog.Builder(context).setTitle(title).setView(layout).create()
    }
}
