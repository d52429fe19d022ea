package app

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import o.CzechiaVariabilniSymbolParserResult1

/**
 * A form screen (app.TextInputFragment) on the data binding of [getLayoutId]: its title goes to the activity and
 * [onViewCreated] sets the form up once the binding exists.
 */
abstract class FormFragment<B : ViewDataBinding> : BindingFragment<B>() {
    abstract fun getScreenTitle(): String

    abstract fun getLayoutId(): Int

    abstract fun onViewCreated(savedInstanceState: Bundle?)

    override fun getLayoutResId(): Int = getLayoutId()

    override fun setupViews(savedInstanceState: Bundle?) {
        requireActivity().title = getScreenTitle()
        onViewCreated(savedInstanceState)
    }
}

/** The validators of a form's input view (o.CzechiaVariabilniSymbolParserResult1). */
object InputField {
    object Validator {
        /** Runs [check] at the moments [flags] names: 1 focus loss, 2 an editor action, 4 each text change. */
        class Custom(flags: Int, check: (String) -> String?) : CzechiaVariabilniSymbolParserResult1.InputConfig.Validator(flags, check)
    }
}

fun CzechiaVariabilniSymbolParserResult1.setInputType(type: Int) {
    inputType = type
}

val CzechiaVariabilniSymbolParserResult1.text: String get() = getText()

/** A form's text keeps letters and digits only. */
internal typealias TextInputFilter = o.AlphanumericInputFilter

typealias ParentListeners = ListenerLookup
