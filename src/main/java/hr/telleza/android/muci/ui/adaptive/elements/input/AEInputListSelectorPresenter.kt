package hr.telleza.android.muci.ui.adaptive.elements.input

import o.bindText
import o.bindImage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import support.AdaptiveScreen
import support.GenericSource
import support.HtmlTextModel
import support.InputListSelectorBinding
import support.InteractionState
import support.ItemListSource
import support.ListOption
import support.ListSelectorElement
import support.MultiSelectSource
import support.PostedTextUpdate
import support.ScrollContainer
import support.SelectableOption
import support.SelectionListener
import support.SelectorSource
import support.SingleSelectSource
import support.SourceReference
import support.TextModel
import support.TextSource
import support.ValueEntry
import support.ValueList
import support.ViewUtils

class AEInputListSelectorPresenter(model: AdaptiveScreen, element: ListSelectorElement, armView: ViewGroup) : AEInteractiveValueAbstractPresenter<ListSelectorElement>(model, element, armView), SelectionListener {

    private var currentItems: List<ValueEntry>? = null
    private var isSelectorEnabled: Boolean = false

    @JvmField
    var binding: InputListSelectorBinding =
        InputListSelectorBinding.inflateLayout(LayoutInflater.from(model.getContext()), armView)

    override fun getViewBinding(): ViewDataBinding = binding

    override fun hasValidValue(): Boolean {
        // No value is never valid, whatever the source type.
        val text = currentValue() ?: return false
        val valid = when (val element = resolveSource(adaptiveElement.source)) {
            is SingleSelectSource -> element.options?.items?.any { it.value == text }
            is ItemListSource -> element.items?.any { it.value == text }
            is TextSource -> text.isNotEmpty()
            is MultiSelectSource -> if (element.minSelected != null) {
                (element.selectedValues()?.size ?: 0) >= element.minSelected!!
            } else true
            else -> false
        }
        // A missing options or items list yields null, which counts as invalid.
        return valid == true
    }

    override fun collectValues(logger: ValueList): ValueList {
        super.collectValues(logger)
        if (shouldPublishValue()) {
            // Nothing is added when no option values are held.
            logger.addAll(currentItems ?: emptyList())
        }
        return logger
    }

    override fun getVisibility(): Boolean = adaptiveElement.visible

    override fun publishValues(setPropagate: Boolean, inspectedState: Array<String>?) {
        super.publishValues(setPropagate, inspectedState)
        if (shouldPublishValue()) {
            currentItems?.forEach { item ->
                screen.getEventBus().channel("MAIN").addItem(
                    item.key,
                    item.value,
                    inspectedState
                )
            }
        }
    }

    override fun bindView() {
        super.bindView()
        binding.let {
            // Taps within 1001 ms of each other open the selector only once.
            ViewUtils.setOnDebouncedClickListener(it.container, 1001L) { screen.openSelector(adaptiveElement.source) }
            it.inputLayout.helperText = adaptiveElement.label
            it.inputLayout.inputView?.contentDescription = adaptiveElement.accessibilityLabel
                ?: adaptiveElement.label

            val value = currentValue()
            when (val element = resolveSource(adaptiveElement.source)) {
                is SingleSelectSource -> selectSingle(value, element)
                is ItemListSource -> selectItem(value, element)
                is MultiSelectSource -> selectMultiple(value, element)
            }

            // The icon is bound only when the source resolves and provides one.
            resolveSource(adaptiveElement.source)?.icon?.let { icon ->
                bindImage(binding.icon, icon, null, null, false)
            }
        }
    }

    private fun clearError() {
        binding.inputLayout.run {
            // Only acts while an error is shown, and brings back the helper text that the error
            // replaced.
            if (indicatorController.errorEnabled) {
                isErrorEnabled = false
                isHelperTextEnabled = true
                error = null
            }
        }
    }

    override fun onValueSelected(inspectedState: String, assetName: String?) {
        val element: SelectorSource? = resolveSource(adaptiveElement.source)

        when (element) {
            is SingleSelectSource -> selectSingle(assetName, element)
            is ItemListSource -> selectItem(assetName, element)
            is TextSource -> {
                // A null value or missing context leaves the text as it is, but the error is still
                // cleared.
                if (assetName != null && screen.getContext() != null) {
                    setInputText(assetName)

                    updateValue(assetName)

                }
                clearError()
            }
            is MultiSelectSource -> selectMultiple(assetName, element)
        }
    }

    override fun showError(fieldKey: String, error: String?) {
        // Errors for other fields are ignored.
        if (fieldKey == name) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = error
        }
    }

    override fun applyState(options: InteractionState) {
        super.applyState(options)
        binding.let {
            it.container.isClickable = options.enabled
            // A disabled selector is not clickable and is dimmed to 30% opacity.
            val alpha = if (options.enabled) 1.0f else 0.3f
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

    private fun selectSingle(valueKey: String?, element: SingleSelectSource?) {
        val fragment = element?.options?.items?.asSequence()?.find { it.value == valueKey }
        if (screen.getContext() != null) {
            val item = fragment as? ListOption
            if (item != null) {
                showText(item.title, true)

                val wrapper = item.description
                if (wrapper != null) {
                    // A plain description is wrapped in HtmlTextModel, so its text is also turned
                    // into spanned HTML.
                    binding.inputLayout.helperText = (wrapper as? HtmlTextModel)?.toSpanned()
                        ?: HtmlTextModel().apply { text = wrapper.text }.toSpanned()
                } else {
                    binding.inputLayout.helperText = null
                }
                currentItems = item.values
                // Reads back the field after showText and helper text are set, joining label,
                // shown text and visible helper text; for example "Account" + "Main" + "Savings"
                // gives "Account Main Savings", and trim drops the trailing space when the last
                // part is missing.
                binding.container.contentDescription = StringBuilder().apply {
                    adaptiveElement.accessibilityLabel?.takeIf { it.isNotBlank() }?.let { append(it).append(" ") }
                    binding.editText.text?.toString()?.takeIf { it.isNotBlank() }?.let { append(it).append(" ") }
                    binding.inputLayout.indicatorController
                        .let { indicators -> if (indicators.helperTextEnabled) indicators.helperText else null }
                        ?.takeIf { it.isNotBlank() }
                        ?.let { append(it) }
                }.toString().trim()
                // The option was found in this element's items, so element cannot be null here.
                element!!.selectedValue = valueKey
                updateValue(valueKey)
                element.options?.items?.forEach { option ->
                    (option as? SelectableOption)?.let {
                        // Rewrites every option's flag so that only the one matching
                        // resolvedValue() stays selected; a previous choice is unmarked.
                        it.selected = option.value == element.resolvedValue()
                    }
                }
                clearError()
                return
            }
            // No option matches the key, so text, helper text, values and selection flags are all
            // reset and a null value is stored.
            setInputText("")
            binding.inputLayout.helperText = null
            currentItems = null
            binding.container.contentDescription = adaptiveElement.accessibilityLabel
            element?.selectedValue = null
            updateValue(null)
            element?.options?.items?.forEach { (it as? SelectableOption)?.selected = false }
        }
        clearError()
    }

    private fun showText(model: TextModel, assetName: Boolean) {
        // Hint animation is off while text is set programmatically and is switched back on
        // afterwards.
        binding.inputLayout.isHintAnimationEnabled = false
        bindText(binding.editText, model)

        if (assetName) {
            with(binding.editText) {
                // Captures the text as displayed right after binding, so the posted update carries
                // that exact string.
                val shownText = text.toString()
                post(PostedTextUpdate(this, shownText))
            }
        }
        binding.inputLayout.isHintAnimationEnabled = true
    }

    private fun selectItem(valueKey: String?, element: ItemListSource?) {
        // An unknown key changes nothing but the error state.
        element?.items?.asSequence()?.find { it.value == valueKey }
            ?.let { result ->
                if (screen.getContext() != null) {
                    showText(result.title, true)
                    currentItems = result.values
                    element.selectedValue = valueKey
                    updateValue(valueKey)
                }
            }
        clearError()
    }

    private fun selectMultiple(assetName: String?, element: MultiSelectSource) {
        // A null value means nothing is selected; "a;b" with separator ";" gives ["a", "b"].
        val elementList = assetName?.split(element.separator) ?: emptyList()

        element.options?.items?.let { options ->
            val titles = options
                .filter { it is ListOption && elementList.contains(it.value) }
                .map { (it as ListOption).title }
            // Without a display separator, titles "One" and "Two" show as "One,Two".
            val separator = element.displaySeparator ?: TextModel(",")
            // Joins the titles of the selected options; a blank result shows nothing.
            val joined = titles.joinToString(separator.text) { it.text }
            val text = if (joined.isNotBlank()) TextModel(joined) else null
            // When no option matches, showText is skipped and the previously shown text stays in
            // the field.
            text?.let { showText(it, false) }
        }
        clearError()
        element.selection = elementList

        updateValue(assetName)
    }

    override fun isSelectionEnabled(): Boolean = isSelectorEnabled

    override fun scrollIntoView() {
        // Does nothing when the container has no ScrollContainer ancestor.
        ViewUtils.findParentOfType(binding.container, ScrollContainer::class.java)
            ?.scrollTo(0, binding.container.top)
    }

    override fun releaseFocus(focus: Boolean) {
        binding.inputLayout.inputView?.clearFocus()
    }

    private fun setInputText(value: String) {
        binding.inputLayout.isHintAnimationEnabled = false
        binding.editText.setText(value)
        with(binding.editText) {
            val shownText = text.toString()
            post(PostedTextUpdate(this, shownText))
        }
        binding.inputLayout.isHintAnimationEnabled = true
    }
}
