/*
 * Presents a list-backed input: a debounced tap runs the element's selector action, and the picked
 * value comes back through setValueEvent, which routes it by the resolved source type to
 * selectSingle, selectItem, selectMultiple or direct text entry. Each branch updates the shown
 * text and the stored value, and single or item-list picks also keep the entry's data items in
 * currentItems. validate checks the stored value against the same resolved source, while publish
 * and collectValues pass currentItems on only while the view is visible. applyState toggles clicks
 * and dims the field, and showError turns the error on while every selection path clears it.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import o.bindText
import o.bindImage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import common.ErrorDisplay
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import o.ViewExtensions.findParentOfType
import o.ViewExtensions.setDebouncedClickListener
import app.AEFragment as AdaptiveScreen
import support.GenericSource
import support.HtmlTextModel
import support.InputListSelectorBinding
import support.ViewState as InteractionState
import support.ItemListSource
import support.ListOption
import model.InputListSelector as ListSelectorElement
import support.MultiSelectSource
import support.PostedTextUpdate
import androidx.core.widget.NestedScrollView as ScrollContainer
import support.SelectableOption
import support.SelectorSource
import support.SingleSelectSource
import support.SourceReference
import support.TextModel
import support.TextSource
import rpc.DataItem as ValueEntry

/**
 * An input that shows the value picked from a list: a tap runs its selector action (the list, [SelectorSource]),
 * the pick comes back as its SET event and the field shows the picked option's title.
 */
class AEInputListSelectorPresenter(model: AdaptiveScreen, element: ListSelectorElement, armView: ViewGroup) : AEInteractiveValueAbstractPresenter<ListSelectorElement>(model, element, armView), ErrorDisplay {

    /**
     * Data items of the last single or item-list pick. The field is null until a pick is made and
     * is reset to null when a single-select value matches no option.
     */
    private var currentItems: List<ValueEntry>? = null
    /**
     * Mirrors the last applyState value so isSelectionEnabled can report it; it stays false until
     * applyState runs.
     */
    private var isSelectorEnabled: Boolean = false

    /**
     * Inflated without attaching to armView (last argument false); the base class reaches it
     * through provideBinding.
     */
    @JvmField
    var binding: InputListSelectorBinding =
        DataBindingUtil.inflate(LayoutInflater.from(model.getContext()), R.layout.element_ae_input_list_selector, armView, false)

    override fun provideBinding(): ViewDataBinding = binding

    /**
     * A null value always fails. Otherwise the rule depends on the resolved source: a single or
     * item list needs an option with an equal value, text needs any non-empty string, and
     * multi-select needs at least minSelected selected values when that is set. A null options
     * list gives null, and the comparison with true turns it into false.
     */
    override fun validate(): Boolean {
        val text = value ?: return false
        val valid = when (val element = resolveSource(model.selectorAction)) {
            is SingleSelectSource -> element.options?.items?.any { it.value == text }
            is ItemListSource -> element.items?.any { it.value == text }
            is TextSource -> text.isNotEmpty()
            is MultiSelectSource -> if (element.minSelected != null) {
                (element.selectedValues()?.size ?: 0) >= element.minSelected!!
            } else true
            else -> false
        }
        return valid == true
    }

    /**
     * Appends currentItems to the caller's list only while visible and returns that same list.
     */
    fun collectValues(logger: MutableList<ValueEntry>): MutableList<ValueEntry> {
        if (isVisible()) {
            logger.addAll(currentItems ?: emptyList())
        }
        return logger
    }

    /**
     * After the base publish, each data item of the current pick is broadcast on the MAIN channel
     * as a key and value, only while visible.
     */
    override fun publish(setPropagate: Boolean, inspectedState: Array<String>?) {
        super.publish(setPropagate, inspectedState)
        if (isVisible()) {
            currentItems?.forEach { item ->
                fragment.eventBus.channel("MAIN").broadcast(
                    item.key,
                    item.value,
                    inspectedState
                )
            }
        }
    }

    override fun onInitialized() {
        super.onInitialized()
        binding.let {
            // Taps are debounced with a 1001 ms window, so a quick double tap runs the selector
            // action once.
            it.selectorLayout.setDebouncedClickListener(1001L) { fragment.doAction(model.selectorAction) }
            it.inputLayout.helperText = model.label
            // Falls back to the label when no accessibility label is set.
            it.inputLayout.editText?.contentDescription = model.accessibilityLabel
                ?: model.label

            // Restores the display from the stored value using the same branches as setValueEvent;
            // text sources are not restored here.
            val value = this.value
            when (val element = resolveSource(model.selectorAction)) {
                is SingleSelectSource -> selectSingle(value, element)
                is ItemListSource -> selectItem(value, element)
                is MultiSelectSource -> selectMultiple(value, element)
            }

            // The source is resolved again for its image; nothing is bound when either the source
            // or its image is null.
            resolveSource(model.selectorAction)?.image?.let { icon ->
                bindImage(binding.icon, icon, null, null, false)
            }
        }
    }

    /**
     * Acts only while an error is shown, swapping it back for the helper text.
     */
    private fun clearError() {
        binding.inputLayout.run {
            if (isErrorEnabled) {
                isErrorEnabled = false
                isHelperTextEnabled = true
                error = null
            }
        }
    }

    override fun setValueEvent(inspectedState: String, assetName: String?) {
        val element: SelectorSource? = resolveSource(model.selectorAction)

        when (element) {
            is SingleSelectSource -> selectSingle(assetName, element)
            is ItemListSource -> selectItem(assetName, element)
            is TextSource -> {
                // A null value leaves the field and value untouched, but the error is still
                // cleared below.
                if (assetName != null && fragment.getContext() != null) {
                    setInputText(assetName)

                    value = assetName

                }
                clearError()
            }
            is MultiSelectSource -> selectMultiple(assetName, element)
        }
    }

    override fun errorEvent(origin: String, data: String?) = showError(origin, data)

    override fun showError(fieldKey: String, error: String?) {
        // Only errors keyed to this field's name are shown; any other key is ignored.
        if (fieldKey == name) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = error
        }
    }

    /**
     * options.value is the enabled flag: true makes the selector clickable at full opacity, while
     * false blocks taps and dims the label and icon to 0.3.
     */
    override fun applyState(options: InteractionState) {
        super.applyState(options)
        isSelectorEnabled = options.value
        binding.let {
            it.selectorLayout.isClickable = options.value
            val alpha = if (options.value) 1.0f else 0.3f
            it.inputLayout.alpha = alpha
            it.icon.alpha = alpha
        }
    }

    // Unwraps source references and keeps only the source types this selector handles.
    private fun resolveSource(element: SelectorSource): SelectorSource? = when (element) {
        is SourceReference -> resolveSource(element.target)
        is SingleSelectSource, is ItemListSource, is TextSource, is GenericSource -> element
        else -> null
    }

    /**
     * Finds the option whose value equals valueKey. Without a context, only the error is cleared.
     * A match shows its title, sets the helper text from its description, stores its data items,
     * records the selection and flags each selectable option. No match, including a null key,
     * empties the field and clears value, selection and every selected flag.
     */
    private fun selectSingle(valueKey: String?, element: SingleSelectSource?) {
        val fragment = element?.options?.items?.asSequence()?.find { it.value == valueKey }
        if (this.fragment.getContext() != null) {
            val item = fragment as? ListOption
            if (item != null) {
                showText(item.title, true)

                val wrapper = item.description
                if (wrapper != null) {
                    // A description that is not already HTML is wrapped in a new HtmlTextModel by
                    // its plain text, so both kinds render as spanned text.
                    binding.inputLayout.helperText = (wrapper as? HtmlTextModel)?.toSpanned()
                        ?: HtmlTextModel().apply { text = wrapper.text }.toSpanned()
                } else {
                    binding.inputLayout.helperText = null
                }
                currentItems = item.values
                // Joins the accessibility label, the shown text and the visible helper text,
                // skipping blank parts. For example, label Country and text Croatia with no helper
                // give "Country Croatia" after trim.
                binding.selectorLayout.contentDescription = StringBuilder().apply {
                    model.accessibilityLabel?.takeIf { it.isNotBlank() }?.let { append(it).append(" ") }
                    binding.input.text?.toString()?.takeIf { it.isNotBlank() }?.let { append(it).append(" ") }
                    binding.inputLayout
                        .let { indicators -> if (indicators.isHelperTextEnabled) indicators.helperText else null }
                        ?.takeIf { it.isNotBlank() }
                        ?.let { append(it) }
                }.toString().trim()
                // Not null here, because the match came from this element's options.
                element!!.selectedValue = valueKey
                value = valueKey
                element.options?.items?.forEach { option ->
                    (option as? SelectableOption)?.let {
                        it.selected = option.value == element.resolvedValue()
                    }
                }
                clearError()
                return
            }
            setInputText("")
            binding.inputLayout.helperText = null
            currentItems = null
            binding.selectorLayout.contentDescription = model.accessibilityLabel
            element?.selectedValue = null
            value = null
            element?.options?.items?.forEach { (it as? SelectableOption)?.selected = false }
        }
        clearError()
    }

    /**
     * Hint animation is off while text is bound, so the floating label moves without animating,
     * then it is turned back on. The boolean decides whether a PostedTextUpdate is queued on the
     * view.
     */
    private fun showText(model: TextModel, assetName: Boolean) {
        binding.inputLayout.isHintAnimationEnabled = false
        bindText(binding.input, model)

        if (assetName) {
            with(binding.input) {
                val shownText = text.toString()
                post(PostedTextUpdate(this, shownText))
            }
        }
        binding.inputLayout.isHintAnimationEnabled = true
    }

    /**
     * Unlike selectSingle, a missing match leaves the previous text, value and currentItems in
     * place; only the error is cleared.
     */
    private fun selectItem(valueKey: String?, element: ItemListSource?) {
        element?.items?.asSequence()?.find { it.value == valueKey }
            ?.let { result ->
                if (fragment.getContext() != null) {
                    showText(result.title, true)
                    currentItems = result.values
                    element.selectedValue = valueKey
                    value = valueKey
                }
            }
        clearError()
    }

    private fun selectMultiple(assetName: String?, element: MultiSelectSource) {
        // The value holds several values joined by the source's separator, and a null value means
        // an empty selection.
        val elementList = assetName?.split(element.separator) ?: emptyList()

        element.options?.items?.let { options ->
            val titles = options
                .filter { it is ListOption && elementList.contains(it.value) }
                .map { (it as ListOption).title }
            val separator = element.displaySeparator ?: TextModel(",")
            // Joins the titles of the selected options; a blank result shows nothing.
            val joined = titles.joinToString(separator.text) { it.text }
            val text = if (joined.isNotBlank()) TextModel(joined) else null
            // When no option matches, showText is skipped and the field is emptied.
            if (text != null) showText(text, false) else setInputText("")
        }
        clearError()
        // Selection and value are set even when no option matched or the options list is null.
        element.selection = elementList

        value = assetName
    }

    fun isSelectionEnabled(): Boolean = isSelectorEnabled

    /**
     * Scrolls the nearest enclosing NestedScrollView to the selector's top offset; outside one,
     * nothing happens.
     */
    fun scrollIntoView() {
        binding.selectorLayout.findParentOfType(ScrollContainer::class.java)
            ?.scrollTo(0, binding.selectorLayout.top)
    }

    fun releaseFocus(focus: Boolean) {
        binding.inputLayout.editText?.clearFocus()
    }

    /**
     * Uses the same hint-animation guard as showText, but sets plain text and always queues the
     * PostedTextUpdate.
     */
    private fun setInputText(value: String) {
        binding.inputLayout.isHintAnimationEnabled = false
        binding.input.setText(value)
        with(binding.input) {
            val shownText = text.toString()
            post(PostedTextUpdate(this, shownText))
        }
        binding.inputLayout.isHintAnimationEnabled = true
    }
}
