/*
 * Presents an amount field paired with a currency option: the typed amount is the element value,
 * and the picked option's value is kept in selectedItemValue and published under
 * model.currencyKey. onInitialized preselects an option and wires the options overlay, the
 * trailing icon, the visibility and enablement observers, and SET and ERROR subscriptions keyed by
 * the currency key. Each selection builds a fresh ItemSelector, whose state comes back through
 * onChanged to cap the amount. Typed changes flow through onAmountChanged into updateValue, the
 * change action and selector validation. Selection and visibility changes rebroadcast the currency
 * on the MAIN channel.
 */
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
import model.Action
import app.ActionMultiActions as ActionSequence
import app.AEFragment as AdaptiveHost
import support.AmountEditorView
import o.AEInputAmountResponse as AmountInputModel
import o.CurrencyOption as AmountOption
import support.AmountParser
import app.InputAmountBinding as BindingHolder
import app.ElementState
import common.flattenNodes
import support.AEInteractive
import support.FieldError
import support.IbanLookup
import support.ItemSelector
import androidx.lifecycle.Observer as ItemSelectorCallbacks
import support.NestedAction
import support.OptionsDialog
import support.SelectorState
import support.SessionData
import support.SessionDataHolder
import common.Validation as ValidatedData
import o.ViewExtensions.applyRipple
import o.ViewExtensions.setDebouncedClickListener

/**
 * An amount input with its currency: the typed amount is the element's value, checked against the picked currency's
 * limits; the currency (picked in a dialog when there are several) is published under the model's currency key.
 */
class AEInputAmountPresenter(
    host: AdaptiveHost,
    model: AmountInputModel,
    parent: ViewGroup
) :
    AEInputAbstractPresenter<AmountInputModel>(host, model, parent),
    AmountParser.AmountChangeListener,
    ItemSelectorCallbacks<SelectorState> {

    internal val binding = DataBindingUtil.inflate(LayoutInflater.from(host.context), hr.telleza.android.muci.R.layout.ae_input_amount, parent, false) as BindingHolder
    private val amountField = binding.amountInputLayout
    /**
     * Replaced on every selectItem call with a non-null option; while it stays null, checkErrors
     * takes the selectOrUpdate path.
     */
    private var itemSelector: ItemSelector? = null
    /**
     * Holds the picked option's value rather than its label; this is what collectValues and the
     * MAIN broadcast publish.
     */
    private var selectedItemValue: String? = null
    /**
     * Created only when the model carries extractIban; if present, onEnabledDataChanged skips the
     * base handling and the lookup's state drives whether the amount field is enabled.
     */
    var ibanLookup: IbanLookup? = model.extractIban?.let {
        IbanLookup(
            host.eventBus,
            it
        )
    }

    override fun provideBinding(): ViewDataBinding = binding as ViewDataBinding

    override fun inputLayout(): support.FieldTextView = binding.amountInputLayout

    val amountEditor: AmountEditorView
        get() = amountField

    val hasAmountField = true

    /**
     * True only when the selector, if any, reports valid and, with more than one option, a
     * non-blank value has been chosen.
     */
    val hasValidSelection: Boolean
        get() = isItemSelectorVisible() && hasSelectableItems()

    /**
     * With no selector, or a selector that has no state yet, this counts as valid.
     */
    private fun isItemSelectorVisible() = itemSelector?.value?.valid ?: true

    private fun hasSelectableItems(): Boolean {
        // With one option or none, a missing choice is accepted; with three options and
        // selectedItemValue "", this returns false.
        if (model.currencies.size > 1 && (selectedItemValue == null || selectedItemValue!!.isBlank())) {
            return false
        }
        return true
    }

    /**
     * Adds the currency entry to the caller's map and returns that same map, so calls can be
     * chained; a null entry is stored when nothing is picked.
     */
    fun collectValues(p0: MutableMap<String, String?>): MutableMap<String, String?> {
        p0.put(model.currencyKey, selectedItemValue)
        return p0
    }

    val nestedAction: NestedAction?
        get() = model.trailingAction as? NestedAction

    override fun onInitialized() {
        super.onInitialized()

        if (model.currencies.isNotEmpty()) {
            // A blank preselected value means no item is selected initially
            val selectedItem = if (model.selectedName?.isBlank() != true) {
                // A preselected name that matches no option falls back to the first option, so
                // name "X" with options A and B selects A.
                model.currencies.firstOrNull { it.value == model.selectedName }
                    ?: model.currencies.getOrNull(0)
            } else {
                null
            }
            // Called with silently false, so the new selector's first validation and the replayed
            // default fields use Interaction(1).
            selectItem(selectedItem, false)
            binding.actionOverlay.setDebouncedClickListener(1001L) {
                showOptionsDialog()
            }
            // The dialog needs more than one option to open, so with a single option the overlay
            // is made unclickable and the picker background removed; the label row is hidden only
            // when that option has no label.
            if (model.currencies.size == 1) {
                binding.labelledLayout.visibility = if (selectedItem != null && selectedItem.label == null) View.GONE else View.VISIBLE
                binding.actionOverlay.isClickable = false
                if (model.trailingAction == null) binding.iconView.visibility = View.INVISIBLE
                binding.currency.background = null
            }
        }

        model.trailingAction?.apply {
            binding.iconView.setOnClickListener { fragment.doAction(this) }
            binding.iconView.applyRipple()
        }
        // Keeps the previous visibility so MAIN is notified only on a change from GONE to VISIBLE;
        // a null state leaves the view visible.
        visibleData.observe(fragment, ItemSelectorCallbacks<ElementState?> { state ->
            val visibility = view.visibility
            view.visibility = if (state != null && !state.value) View.GONE else View.VISIBLE
            if (visibility == View.GONE && view.visibility == View.VISIBLE) {
                notifyMainChannel()
            }
        })
        binding.inputAmount.apply {
            setAllowNegative(model.allowNegative)
            // The existing value is restored before this presenter is registered as the amount
            // listener.
            value?.let { if (!it.isBlank()) setAmount(value) }
            setAmountChangelistener(this@AEInputAmountPresenter)
        }
        // The subscriptions pass the currency key, and handlesEvent accepts both that key and the
        // element name.
        fragment.eventBus.channel("SET").subscribe(fragment, this, model.currencyKey)
        fragment.eventBus.channel("ERROR").subscribe(fragment, this, model.currencyKey)

        // The amount field follows the lookup's state: a false value disables editing.
        ibanLookup?.apply {
            this.observe(fragment, ItemSelectorCallbacks<ElementState> {
                binding.amountInputLayout.setEnabled(it.value)
            })
        }
    }

    fun setAmountEnabled(enabled: Boolean) {
        amountField.setActive(enabled)
    }

    val currency: String?
        get() = model.currencyLabel

    fun hasAmountPlaceholder(): Boolean {
        return isValid()
    }

    /**
     * Without a selector, it refreshes the value and error display before reporting; with a
     * selector, it reports the current selection validity straight away.
     */
    fun checkErrors(
        errors: List<FieldError>?, fetchCallback: (Boolean) -> Unit
    ) {
        if (itemSelector == null) {
            selectOrUpdate(null, errors, fetchCallback)
        } else {
            fetchCallback(hasValidSelection)
        }
    }

    fun applyErrors(p0: ValidatedData.Trigger?, p1: List<FieldError>?) {
        selectOrUpdate(p0, p1, null)
    }

    /**
     * Validates only when a trigger is given, and always pushes the current amount. When the
     * selection is incomplete, it shows the error whose elementName matches the currency key and
     * runs that error's action.
     */
    private fun selectOrUpdate(
        p0: ValidatedData.Trigger?,
        p1: List<FieldError>?,
        fetchCallback: ((Boolean) -> Unit)?
    ) {
        val value = currentAmount()
        p0?.apply {
            itemSelector?.validate(value, p0)
        }
        updateValue(value) {}
        // Passes only when the selector part holds but the options part fails, that is, several
        // options and none picked.
        if (isItemSelectorVisible() && !hasSelectableItems() && p1 != null) {
            p1.firstOrNull { it.elementName == model.currencyKey }?.action?.apply {
                binding.labelledLayout.setError(currentError())
                view.resources
                binding.amountLabel.setTextColor(0xFFE2001A.toInt())
                fragment.doAction(this)
            }
        }
        // Same test as hasValidSelection, evaluated after updateValue has run.
        fetchCallback?.invoke(isItemSelectorVisible() && hasSelectableItems())
    }

    override fun onChanged(result: SelectorState) {
        // Each selector state change re-applies the selector's maximum to the editor; nothing is
        // set when maxAmount is null.
        itemSelector?.maxAmount()?.apply { binding.inputAmount.setMaxAmount(this) }
    }

    /**
     * The value is updated first, so the change action, the selector validation and the delayed
     * check all see the same amount string.
     */
    override fun onAmountChanged(parser: AmountParser) {
        (currentAmount()).also { value ->
            updateValue(value) {}
            model.changeAction?.apply {
                fragment.doAction(this)
            }
            itemSelector?.validate(
                value,
                ValidatedData.Trigger.Interaction(3)
            )
            model.delayedAction?.apply {
                scheduleValueCheck(action, delay.toLong())
            }
        }
    }

    /**
     * An empty editor yields null rather than zero. Otherwise the value is rounded HALF_UP to the
     * editor's decimal places, so 12.345 with two places becomes "12.35".
     */
    private fun currentAmount(): String? {
        if (binding.inputAmount.length() == 0) return null
        return BigDecimal.valueOf(binding.inputAmount.numericValue())
            .setScale(binding.inputAmount.decimalPlaces, RoundingMode.HALF_UP)
            .toString()
    }

    /**
     * A null option clears selectedItemValue but leaves the format, label and selector as they
     * were; the layout listener is still added.
     */
    private fun selectItem(selectedItem: AmountOption?, silently: Boolean) {
        selectedItemValue = selectedItem?.value

        selectedItem?.apply {
            binding.inputAmount.setFormat(format)
            binding.currency.setText(this.label)
            binding.labelledLayout.setError(null)
            view.resources
            binding.amountLabel.setTextColor(0xFF666666.toInt())
            // Observers of the previous selector are removed before it is replaced, so it no
            // longer pushes maximum amounts to this presenter.
            itemSelector?.removeObservers(fragment)
            itemSelector = ItemSelector(
                fragment.eventBus,
                options,
                (SessionDataHolder.getInstance(fragment.requireContext())
                    as SessionData),
                name,
                fragment,
                fragment.stateHolder()
            ).also {
                it.observe(fragment, this@AEInputAmountPresenter)
                it.validate(
                    this@AEInputAmountPresenter.value,
                    ValidatedData.Trigger.Interaction(if (silently) 0 else 1)
                )
                // Replays every default field of the fragment into the new selector, using the
                // same trigger as the validation above.
                fragment.defaultFields.forEach { entry ->
                    it.onDataChanged(
                        entry.key,
                        entry.value,
                        ValidatedData.Trigger.Interaction(if (silently) 0 else 1)
                    )
                }
            }
            // An accessibility label "Currency" with option label "EUR" gives "Currency EUR"; an
            // option without a label leaves the accessibility label unchanged.
            binding.actionOverlay.contentDescription =
                model.accessibilityLabel + label?.let { " $it" }.orEmpty()
        }
        val layoutRoot = binding.root
        // The listener removes itself on the first layout pass, so MAIN receives the new currency
        // once, after layout.
        layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                notifyMainChannel()
            }
        })
    }

    override fun setValueEvent(p0: String, p1: String?) {
        if (p0 == name) {
            // Keep only the last separator and use '.' as the decimal separator
            val some = p1?.let { it.replace("[.|,](?=.*[.|,])".toRegex(), "").replace(",", ".") }
            binding.inputAmount.setAmount(some, true)
            updateValue(some) {
                itemSelector?.validate(
                    some,
                    ValidatedData.Trigger.Interaction(1)
                )
            }
            // Externally set values are checked with zero delay, whereas typed values wait for the
            // model's delay.
            model.delayedAction?.apply {
                scheduleValueCheck(action, 0L)
            }
        } else if (p0 == model.currencyKey) {
            // A value that matches no option is ignored, so the current selection stays.
            model.currencies.firstOrNull { it.value == p1 }?.apply {
                selectItem(this, false)
            }
            model.delayedAction?.apply {
                scheduleValueCheck(action, 0L)
            }
        }
    }

    override fun errorEvent(origin: String, data: String?) = showError(origin, data)

    fun handlesEvent(p0: String, p1: String?): Boolean {
        return p0 == name ||
                p0 == model.currencyKey
    }

    /**
     * With an IBAN lookup, the lookup observer controls the amount field and the base handling is
     * skipped; the currency view follows the state in both cases.
     */
    override fun onEnabledDataChanged(state: ElementState) {
        if (ibanLookup == null) {
            super.onEnabledDataChanged(state)
        }
        binding.currency.setEnabled(state.value)
    }

    /**
     * Joins the two values without a separator, so "10.00" and "EUR" give "10.00EUR"; a missing
     * part contributes nothing.
     */
    fun valueKey(): String {
        return (value ?: "") + (selectedItemValue ?: "")
    }

    fun innerAction(): Action? {
        return (model.trailingAction as? NestedAction)
            ?.content
            ?.action
    }

    /**
     * Broadcasts only while the element is visible, so a hidden element does not publish its
     * currency.
     */
    private fun notifyMainChannel() {
        if (isVisible()) {
            fragment.eventBus.channel("MAIN")
                .broadcast(model.currencyKey,
                    selectedItemValue,
                    null
                )
        }
    }

    /**
     * Opens only with two or more options and an available fragment manager; beforeSelectActions
     * run before the dialog is built.
     */
    private fun showOptionsDialog() {
        if (model.currencies.size > 1) {
            val fragmentManager = fragment.fragmentManager
            if (fragmentManager != null) {
                model.beforeSelectActions?.apply {
                    fragment.doAction(ActionSequence().also { it.actions = this })
                }
                // For each filter, it reads the named element's value, splits it by the filter's
                // separator and keeps the matching options, so "EUR;USD" with separator ";" keeps
                // those two. Filters with no match are dropped, and the map is null when none
                // remain.
                val options = model.optionFilters?.mapNotNull { filter ->
                    (fragment.rootPresenter?.flattenNodes()?.firstOrNull { (it as? AEInteractive)?.name == filter.elementId } as AEInteractiveValueAbstractPresenter<*>?)
                        ?.value
                        ?.split(filter.separator)
                        ?.mapNotNull { value -> model.currencies.firstOrNull { item -> item.value == value } }
                        ?.takeIf { optionsList -> optionsList.isNotEmpty() }
                        ?.let { optionsList -> filter to optionsList }
                }?.takeIf { pairs -> pairs.isNotEmpty() }?.toMap()
                val dialog = OptionsDialog(fragment)
                dialog.title = model.extraOne
                dialog.subtitle = model.extraTwo
                dialog.header = model.extraThree
                val items = model.currencies
                val selected = selectedItemValue
                dialog.selectedValue = selected
                dialog.items = items
                // Updates the dialog's selection flag and notifies its listeners on change
                val selectionFlag = dialog.hasSelection
                val hasSelection = selected != null
                selectionFlag.set(hasSelection)
                dialog.footer = model.optionalLabel
                dialog.filters = options
                // A null code gives style 0.
                dialog.style = model.code?.toInt() ?: 0
                // The item's own action runs before selectItem, and selectItem is called silently,
                // so validation uses Interaction(0). Then the delayed check is scheduled with the
                // model's delay, and afterSelectAction runs as a one-item sequence.
                dialog.onItemSelected = { item: AmountOption ->
                    item.action?.let { fragment.doAction(it) }
                    selectItem(item, true)
                    model.delayedAction?.apply {
                        scheduleValueCheck(action, delay.toLong())
                    }
                    model.afterSelectAction?.let { template ->
                        fragment.doAction(ActionSequence().also { it.actions = listOf(template) })
                    }
                }
                dialog.show(fragmentManager, dialog.javaClass.simpleName)
            }
        }
    }
}
