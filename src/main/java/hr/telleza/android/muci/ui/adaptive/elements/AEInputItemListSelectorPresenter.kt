/*
 * Binds the chosen entry of a date-group or e-mail-group list source and keeps the data items
 * attached to that entry. Initialization and SET events both unwrap the source and then call one
 * of two binders. When an option matches the key, the binder updates the icon, the label, the
 * source's selectedKey and the presenter's value, and replaces the cached options. The cached
 * items are what write appends and what publish broadcasts on the MAIN channel, in both cases only
 * while the presenter is visible.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import o.bindText
import o.bindImage
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import o.DateGroupSource
import o.DetailedDateOption
import o.EmailGroupSource
import o.ItemListSelectorBinding
import model.InputItemListSelector as ItemListSelectorModel
import rpc.DataItem as ListItem
import o.ListSource
import app.AEFragment as PresenterHost
import o.SourceWrapper

/**
 * An input that shows the option picked from a list of dated or e-mail options (model.optionalValue): a tap runs its
 * selector action, the pick comes back as its SET event; the field shows the option's image and text, stores its key
 * as the value and publishes the option's entries with it.
 */

class AEInputItemListSelectorPresenter(hostProvider: PresenterHost,
                               element: ItemListSelectorModel,
                               parent: ViewGroup): AEInteractiveValueAbstractPresenter<ItemListSelectorModel>(hostProvider, element, parent) {

    @JvmField
    var binding: ItemListSelectorBinding = DataBindingUtil.inflate(LayoutInflater.from(hostProvider.context), R.layout.element_form_item_list_selector, parent, false)

    /**
     * Items of the last bound option. This is null until an option matches, and it keeps the
     * previous items when a later key matches nothing.
     */
    private var options: List<ListItem>? = null

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun isFilled(): Boolean {
        // Only a non-null model.value counts, so an empty string is still filled.
        return model.value != null
    }

    /**
     * Appends to and returns the caller's own list, so calls can be chained; it adds nothing when
     * hidden or when no option is bound.
     */
    fun write(sink: MutableList<ListItem>): MutableList<ListItem> {
        if (isVisible()) {
            sink.addAll(options ?: emptyList())
        }

        return sink
    }

    override fun publish(ready: Boolean, allReady: Array<String>?) {
        super.publish(ready, allReady)

        if (isVisible()) {
            // Each item is broadcast under its own key with its value, and allReady is forwarded
            // unchanged.
            options?.forEach {
                fragment.eventBus.channel("MAIN").broadcast(it.key, it.value, allReady)
            }
        }
    }

    override fun onInitialized() {
        super.onInitialized()

        val selectedKey = model.value
        val source = model.optionalValue?.unwrap()
        // Sources that are neither kind after unwrapping are ignored, which leaves the field
        // blank.
        when (source) {
            is DateGroupSource -> bindDateSelection(selectedKey, source)
            is EmailGroupSource -> bindEmailSelection(selectedKey, source)
        }
    }

    override fun errorEvent(inputKey: String, selection: String?) {
        /* Ignored by this presenter */
    }

    override fun setValueEvent(inputKey: String, inputString: String?) {
        val source = model.optionalValue?.unwrap()
        // The incoming string is used as the option key, and inputKey is not checked.
        when (source) {
            is DateGroupSource -> bindDateSelection(inputString, source)
            is EmailGroupSource -> bindEmailSelection(inputString, source)
        }
    }

    /**
     * Peels SourceWrapper layers recursively. For example, a wrapper around a wrapper around an
     * EmailGroupSource yields that EmailGroupSource, while any other innermost source yields null.
     */
    private fun ListSource.unwrap(): ListSource? {
        return if (this is SourceWrapper) {
            source.unwrap()
        } else if (this is DateGroupSource || this is EmailGroupSource) {
            this
        } else {
            null
        }
    }

    private fun bindDateSelection(selectedKey: String?, groupSource: DateGroupSource) {
        // Takes the first option whose key equals selectedKey. A null rating, null options or no
        // match gives null, and a null key matches only an option whose key is null.
        val selection = groupSource.rating
            ?.options
            ?.asSequence()
            ?.filter { it.key == selectedKey }
            ?.firstOrNull()

        // Only a DetailedDateOption is bound; a match of any other type is treated like no match.
        if (selection is DetailedDateOption) {
            // Falls back to the option's default image when it has no image reference.
            bindImage(binding.icon, selection.imageRef ?: selection.defaultImage, null, null, false)
            model.label = selection.text
            bindText(binding.label, selection.text)
            options = selection.items
            // The selection is recorded on the source object as well as in the presenter's value.
            groupSource.selectedKey = selectedKey
            value = selectedKey
        }
    }

    private fun bindEmailSelection(selectedKey: String?, groupSource: EmailGroupSource) {
        val selection = groupSource.options
            ?.asSequence()
            ?.filter { it.key == selectedKey }
            ?.firstOrNull()

        // With no match, the previous icon, label, options and value stay unchanged.
        if (selection != null) {
            bindImage(binding.icon, selection.image, null, null, false)
            model.label = selection.label
            bindText(binding.label, selection.label)
            options = selection.items
            groupSource.selectedKey = selectedKey
            value = selectedKey
        }
    }
}
