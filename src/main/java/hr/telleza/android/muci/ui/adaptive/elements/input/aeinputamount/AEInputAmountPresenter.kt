package hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputAbstractPresenter
import java.math.BigDecimal
import java.math.RoundingMode
import support.Action
import support.ActionSequence
import support.AdaptiveHost
import support.AmountEditorView
import support.AmountInputModel
import support.AmountOption
import support.AmountParser
import support.BindingHolder
import support.ChannelSubscriber
import support.ElementState
import support.FieldError
import support.FormValues
import support.IbanLookup
import support.ItemSelector
import support.ItemSelectorCallbacks
import support.NestedAction
import support.OptionsDialog
import support.SelectorState
import support.SessionData
import support.SessionDataHolder
import support.ValidatedData
import support.setThrottledClickListener
import support.setupClickable

class AEInputAmountPresenter(
    host: AdaptiveHost,
    model: AmountInputModel,
    parent: ViewGroup
) :
    AEInputAbstractPresenter<AmountInputModel>(host, model, parent),
    AmountParser.AmountChangeListener,
    ItemSelectorCallbacks<SelectorState>,
    ChannelSubscriber {

    internal val binding = DataBindingUtil.inflate(LayoutInflater.from(host.context), R.layout.ae_input_amount, parent, false) as BindingHolder
    private val amountField = binding.amountEditor
    private var itemSelector: ItemSelector? = null
    private var selectedItemValue: String? = null
    var ibanLookup: IbanLookup? = model.lookupConfig?.let {
        IbanLookup(
            host.eventBus(),
            it
        )
    }

    override fun viewBinding(): ViewDataBinding = binding as ViewDataBinding

    override val amountEditor: AmountEditorView
        get() = amountField

    override val hasAmountField = true

    override val hasValidSelection: Boolean
        get() = isItemSelectorVisible() && hasSelectableItems()

    /**
     * Before any item is selected there is no selector, which counts as valid.
     */
    private fun isItemSelectorVisible() = itemSelector?.value?.valid ?: true

    private fun hasSelectableItems(): Boolean {
        // With more than one item, a null or blank selection is invalid; with zero or one item, no
        // selection is required.
        if (model.items.size > 1 && (selectedItemValue == null || selectedItemValue!!.isBlank())) {
            return false
        }
        return true
    }

    override fun collectValues(p0: FormValues): FormValues {
        p0.put(model.name, selectedItemValue)
        return super.collectValues(p0)
    }

    override val nestedAction: NestedAction?
        get() = model.trailingAction as? NestedAction

    override fun bindView() {
        super.bindView()

        if (model.items.isNotEmpty()) {
            // A blank preselected value means no item is selected initially
            val selectedItem = if (model.selectedName?.isBlank() != true) {
                // A null selectedName also lands here, so it falls back to the first item, as does
                // a name that matches no item.
                model.items.firstOrNull { it.value == model.selectedName }
                    ?: model.items.getOrNull(0)
            } else {
                null
            }
            selectItem(selectedItem, false)
            binding.container.setThrottledClickListener(1001L) {
                showOptionsDialog()
            }
            if (model.items.size == 1) {
                // The error view is hidden only when the single item has no label.
                binding.errorView.visibility = if (selectedItem != null && selectedItem.label == null) View.GONE else View.VISIBLE
                binding.container.isClickable = false
                if (model.trailingAction == null) binding.clearButton.visibility = View.INVISIBLE
                binding.label.background = null
            }
        }

        model.trailingAction?.apply {
            binding.clearButton.setOnClickListener { host.runAction(this) }
            binding.clearButton.setupClickable()
        }
        // The main channel is notified only on a hidden-to-visible transition, so listeners get
        // the selection again once the element reappears.
        stateData().observe(host, ItemSelectorCallbacks<ElementState?> { state ->
            val visibility = rootView.visibility
            rootView.visibility = if (state != null && !state.active) View.GONE else View.VISIBLE
            if (visibility == View.GONE && rootView.visibility == View.VISIBLE) {
                notifyMainChannel()
            }
        })
        binding.amountParser.apply {
            setAllowNegative(model.allowNegative)
            // Only a non-blank current value is restored into the parser.
            currentValue()?.let { if (!it.isBlank()) setAmount(currentValue()) }
            setAmountChangelistener(this@AEInputAmountPresenter)
        }
        host.eventBus().channel("SET").subscribe(host, this, model.name)
        host.eventBus().channel("ERROR").subscribe(host, this, model.name)

        ibanLookup?.apply {
            this.observe(host, ItemSelectorCallbacks<ElementState> {
                binding.amountEditor.setEnabled(it.active)
            })
        }
    }

    override fun setAmountEnabled(enabled: Boolean) {
        amountField.setActive(enabled)
    }

    override val enabledData: String?
        get() = model.currency

    override fun hasAmountPlaceholder(): Boolean {
        return isValueValid()
    }

    override fun checkErrors(
        errors: List<FieldError>?, fetchCallback: (Boolean) -> Unit
    ) {
        // Without a selector, errors are handled here and the callback receives the same result as
        // hasValidSelection.
        if (itemSelector == null) {
            selectOrUpdate(null, errors, fetchCallback)
        } else {
            super.checkErrors(errors, fetchCallback)
        }
    }

    override fun applyErrors(p0: ValidatedData.Trigger?, p1: List<FieldError>?) {
        selectOrUpdate(p0, p1, null)
    }

    private fun selectOrUpdate(
        p0: ValidatedData.Trigger?,
        p1: List<FieldError>?,
        fetchCallback: ((Boolean) -> Unit)?
    ) {
        val value = currentAmount()
        p0?.apply {
            itemSelector?.validate(value, p0)
        }
        updateValue(value)
        // An error is shown only when a required selection is missing and an error names this
        // element.
        if (isItemSelectorVisible() && !hasSelectableItems() && p1 != null) {
            p1.firstOrNull { it.elementName == model.name }?.action?.apply {
                binding.errorView.setError(errorText())
                rootView.resources
                binding.hint.setTextColor(0xFFE2001A.toInt())
                host.runAction(this)
            }
        }
        fetchCallback?.invoke(isItemSelectorVisible() && hasSelectableItems())
    }

    override fun onChanged(result: SelectorState) {
        super.onChanged(result)
        // The selector's maximum amount is reapplied to the parser after every selector update.
        itemSelector?.maxAmount()?.apply { binding.amountParser.setMaxAmount(this) }
    }

    override fun onAmountChanged(parser: AmountParser) {
        (currentAmount()).also { value ->
            updateValue(value)
            model.changeAction?.apply {
                host.runAction(this)
            }
            itemSelector?.validate(
                value,
                ValidatedData.Trigger.Source(3)
            )
            model.delayedAction?.apply {
                scheduleAction(action, delay.toLong())
            }
        }
    }

    private fun currentAmount(): String? {
        // An empty editor yields null rather than "0.00", so a cleared field stores no amount.
        if (binding.amountParser.length() == 0) return null
        // Example: a numeric value of 12.345 with 2 decimal places gives "12.35", since HALF_UP
        // rounds the trailing 5 away from zero.
        return BigDecimal.valueOf(binding.amountParser.numericValue())
            .setScale(binding.amountParser.decimalPlaces, RoundingMode.HALF_UP)
            .toString()
    }

    private fun selectItem(selectedItem: AmountOption?, silently: Boolean) {
        selectedItemValue = selectedItem?.value

        selectedItem?.apply {
            binding.amountParser.setFormat(format)
            binding.label.setText(this.label)
            binding.errorView.setError(null)
            rootView.resources
            binding.hint.setTextColor(0xFF666666.toInt())
            // The previous selector is detached before it is replaced, so it no longer updates
            // this presenter.
            itemSelector?.removeObservers(host)
            itemSelector = ItemSelector(
                host.eventBus(),
                options,
                (SessionDataHolder.getInstance(host.requireContext())
                    as SessionData),
                elementId(),
                host,
                stateLookup()
            ).also {
                it.observe(host, this@AEInputAmountPresenter)
                // A silent selection validates with trigger source 0; otherwise 1 is used.
                it.validate(
                    currentValue(),
                    ValidatedData.Trigger.Source(if (silently) 0 else 1)
                )
                // Existing host data entries are replayed so the new selector starts from the
                // current form state.
                host.dataEntries().forEach { entry ->
                    itemSelector?.onDataChanged(
                        entry.key,
                        entry.value,
                        ValidatedData.Trigger.Source(if (silently) 0 else 1)
                    )
                }
            }
            binding.container.contentDescription =
                model.accessibilityLabel + label?.let { " $it" }.orEmpty()
        }
        val layoutRoot = binding.layoutRoot
        // This is a one-shot listener: it removes itself on the first layout pass and then
        // publishes the selection.
        layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                notifyMainChannel()
            }
        })
    }

    override fun onChannelEvent(p0: String, p1: String?) {
        // An event keyed by the element id sets the amount; one keyed by the model name selects an
        // item.
        if (p0 == elementId()) {
            // Keep only the last separator and use '.' as the decimal separator
            val some = p1?.let { it.replace("[.|,](?=.*[.|,])".toRegex(), "").replace(",", ".") }
            // Example: "1.234,56" arrives here as "1234.56".
            binding.amountParser.setAmount(some, true)
            applyValue(some) {
                itemSelector?.validate(
                    some,
                    ValidatedData.Trigger.Source(1)
                )
            }
            // Changes from the channel run the delayed action immediately; user edits wait the
            // configured delay.
            model.delayedAction?.apply {
                scheduleAction(action, 0L)
            }
        } else if (p0 == model.name) {
            // A value that matches no item is ignored, and the current selection is kept.
            model.items.firstOrNull { it.value == p1 }?.apply {
                selectItem(this, false)
            }
            model.delayedAction?.apply {
                scheduleAction(action, 0L)
            }
        }
    }

    override fun handlesEvent(p0: String, p1: String?): Boolean {
        return super.handlesEvent(p0, p1) ||
                p0 == model.name
    }

    override fun onStateChanged(state: ElementState) {
        // With an IBAN lookup, the base state handling is skipped; the lookup observer enables and
        // disables the editor instead.
        if (ibanLookup == null) {
            super.onStateChanged(state)
        }
        binding.label.setEnabled(state.active)
    }

    override fun valueKey(): String {
        // Example: amount "12.50" with item "A" gives "12.50A"; either part may be empty.
        return (currentValue() ?: "") + (selectedItemValue ?: "")
    }

    override fun innerAction(): Action? {
        return (model.trailingAction as? NestedAction)
            ?.content
            ?.action
    }

    private fun notifyMainChannel() {
        // Inactive elements never publish their selection.
        if (isActive()) {
            host.eventBus().channel("MAIN")
                .publish(model.name,
                    selectedItemValue,
                    null
                )
        }
    }

    private fun showOptionsDialog() {
        if (model.items.size > 1) {
            val fragmentManager = host.fragmentManager
            if (fragmentManager != null) {
                model.beforeSelectActions?.apply {
                    host.runAction(ActionSequence().also { it.actions = this })
                }
                // Each filter splits the referenced element's value by its separator and keeps the
                // matching items, so "a;b" with ";" keeps the items valued a and b. Filters with
                // no matches are dropped, and the map is null when none remain.
                val options = model.optionFilters?.mapNotNull { filter ->
                    (host.findElement(filter.elementId) as AEInteractiveValueAbstractPresenter<*>?)
                        ?.currentValue()
                        ?.split(filter.separator)
                        ?.mapNotNull { value -> model.items.firstOrNull { item -> item.value == value } }
                        ?.takeIf { optionsList -> optionsList.isNotEmpty() }
                        ?.let { optionsList -> filter to optionsList }
                }?.takeIf { pairs -> pairs.isNotEmpty() }?.toMap()
                val dialog = OptionsDialog(host)
                dialog.title = model.dialogTitle
                dialog.subtitle = model.dialogSubtitle
                dialog.header = model.dialogHeader
                val items = model.items
                val selected = selectedItemValue
                dialog.selectedValue = selected
                dialog.items = items
                // Updates the dialog's selection flag and notifies its listeners on change
                val selectionFlag = dialog.hasSelection
                val hasSelection = selected != null
                if (hasSelection != selectionFlag.value) {
                    selectionFlag.value = hasSelection
                    val callbacks = synchronized(selectionFlag) { selectionFlag.callbacks }
                    callbacks?.notifyChanged(selectionFlag, 0)
                }
                dialog.footer = model.dialogFooter
                dialog.filters = options
                dialog.style = model.dialogStyle?.toInt() ?: 0
                // The item's own action runs before the selection, which is applied silently.
                dialog.onItemSelected = { item: AmountOption ->
                    item.action?.let { host.runAction(it) }
                    selectItem(item, true)
                    model.delayedAction?.apply {
                        scheduleAction(action, delay.toLong())
                    }
                    model.afterSelectAction?.let { template ->
                        host.runAction(ActionSequence().also { it.actions = listOf(template) })
                    }
                }
                dialog.show(fragmentManager, dialog.javaClass.simpleName)
            }
        }
    }
}
