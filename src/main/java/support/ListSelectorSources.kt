package support

import android.text.Spanned
import android.widget.EditText
import model.Action
import o.MarkupParser
import o.MarkupSource
import rpc.DataItem

/*
 * The lists an AEInputListSelector picks from. Its selector action is one of these sources: the screen runs it
 * (opens the list) and the picked value comes back to the element as its SET event.
 */
typealias SelectorSource = Action

/** A source that stands for another one (its [target]). */
class SourceReference(@JvmField val target: SelectorSource) : SelectorSource() {
    override val typeName = "SourceReference"
}

/** One option of a list: its value, and whether it is the picked one. */
open class SelectableOption(@JvmField val value: String) {
    @JvmField
    var selected = false
}

/** An option with the text the field shows, its description and the entries it publishes when picked. */
class ListOption(
    value: String,
    @JvmField val title: TextModel,
    @JvmField val description: TextModel? = null,
    @JvmField val values: List<DataItem>? = null
) : SelectableOption(value)

class OptionList(@JvmField val items: List<SelectableOption>?)

/** A list of which one option is picked. */
class SingleSelectSource(@JvmField val options: OptionList?) : SelectorSource() {
    override val typeName = "SingleSelectSource"

    @JvmField
    var selectedValue: String? = null

    fun resolvedValue(): String? = selectedValue
}

/** A list of items, each with the entries it publishes when picked. */
class ItemListSource(@JvmField val items: List<ListOption>?) : SelectorSource() {
    override val typeName = "ItemListSource"

    @JvmField
    var selectedValue: String? = null
}

/** A free text the selector screen returns. */
class TextSource : SelectorSource() {
    override val typeName = "TextSource"
}

/** A selector the server defines. */
open class GenericSource : SelectorSource() {
    override val typeName = "GenericSource"
}

/** A list of which several options are picked: the value holds their values joined by [separator]. */
class MultiSelectSource(
    @JvmField val options: OptionList?,
    @JvmField val separator: String,
    @JvmField val displaySeparator: TextModel? = null,
    @JvmField val minSelected: Int? = null
) : GenericSource() {
    @JvmField
    var selection: List<String> = emptyList()

    fun selectedValues(): List<String>? = selection
}

/** A text in the app's markup. */
open class TextModel(text: String? = null) : MarkupSource() {
    init {
        this.text = text
    }
}

/** A text in the app's markup, shown styled. */
class HtmlTextModel : TextModel() {
    fun toSpanned(): Spanned = MarkupParser.parser().parseMarkup(this)
}

/** Posted after a field's text is set from code: puts the cursor after the text that was shown. */
class PostedTextUpdate(private val view: EditText, private val shownText: String) : Runnable {
    override fun run() {
        view.setSelection(minOf(shownText.length, view.length()))
    }
}
