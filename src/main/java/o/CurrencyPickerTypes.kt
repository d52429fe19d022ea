package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.ImageModel
import hr.telleza.android.jimba.mUCI.sk.R
import java.text.Normalizer
import support.DrawResult
import support.ViewImageLoader

// The names that o.CurrencyPickerAdapter gives its parts.

/** A currency the picker lists: its code, name, markup title, flag, row action and whether it is the default. */
class Currency(
    val code: String,
    val name: String? = null,
    val title: MarkupSource? = null,
    val flagIcon: ImageModel? = null,
    val action: ItemAction? = null,
    /** The selector is placed at the row's end instead of as its radio button. */
    val buttonStyle: Boolean = false,
    var isDefault: Boolean = false,
)

/** A section header's title. */
typealias Title = LocalizedText

/** A server text that a view takes as it is. */
typealias TextSource = app.TextSource

fun TextSource.getText(): CharSequence = this

/** Which currency is the default (selected) one. */
object CurrencySelection {
    @JvmStatic
    fun isDefault(currency: Currency): Boolean = currency.isDefault

    @JvmStatic
    fun setSelected(currency: Currency, selected: Boolean) {
        currency.isDefault = selected
    }
}

/** A row action handed to the screen's handler. */
fun ActionHandler.onAction(action: ItemAction) {
    handleAction(action)
}

fun MarkupParser.Companion.getInstance(): MarkupParser = parser()

/** The text without accents, for matching a search. */
fun String.normalize(): String? =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

/** Whether the text holds [query], accents aside. */
fun String.matches(query: String, ignoreCase: Boolean): Boolean =
    (normalize() ?: this).contains(query, ignoreCase)

/** AppCompat's resources under their scrambled name: a drawable by id. */
object removeOnNewIntentListener {
    @JvmStatic
    fun eK_(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}

/** The app's image loading (o.ImageLoaderProvider) as the picker asks for it. */
object ImageLoaders {
    fun prepare() = ImageLoaderProvider.initialize()

    val factory: Lazy<ImageLoaderProvider.Builder> = lazy { ImageLoaderProvider.getImageLoader() }
}

fun ImageLoaderProvider.Builder.create(): ImageLoaderProvider.Loader = build()

fun ViewImageLoader.into(view: View?, callback: (DrawResult) -> Unit) = show(view, callback)

/** A currency row (layout item_currency): its radio button and its action icon. */
class CurrencyItemBinding(root: View) : NoVariableBinding(null, root, 0) {
    val radio: RadioButton = root.findViewById(R.id.radio)
    val actionView: ImageView = root.findViewById(R.id.actionView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CurrencyItemBinding =
            CurrencyItemBinding(inflater.inflate(R.layout.item_currency, parent, false))
    }
}

/** A section header row (layout item_currency_header) that shows its entry's title. */
class CurrencyHeaderBinding(root: View) : NoVariableBinding(null, root, 0) {
    private val titleView: TextView = root.findViewById(R.id.headerTitle)

    var entry: CurrencyPickerAdapter.ListEntry.Header? = null
        set(value) {
            field = value
            titleView.text = value?.title?.text
        }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CurrencyHeaderBinding =
            CurrencyHeaderBinding(inflater.inflate(R.layout.item_currency_header, parent, false))
    }
}
