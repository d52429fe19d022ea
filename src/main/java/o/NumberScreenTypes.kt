package o

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R

// What the number screen o.ScreenInitializer names: its base, its binding (layout
// fragment_number_screen) and its views; an o form of the built app.ToolbarFragment.

/** The line under the toolbar: the built app.DividerView. */
typealias DividerView = app.DividerView

/** A screen's toolbar (appcompat's Toolbar). */
typealias ToolbarHost = androidx.appcompat.widget.Toolbar

/** The toolbar of the number screen: the built app.ScreenToolbar. */
typealias ToolbarView = app.ScreenToolbar

/** The text under an input field (Material's helper text). */
var InputField.bottomHint: CharSequence?
    get() = helperText
    set(value) { helperText = value }

/**
 * A screen that asks for one value: its layout's binding, a toolbar whose back arrow leaves, the
 * field's hints from the arguments; once the field holds [ARG_LENGTH] characters and passes its rules,
 * the value is the screen's result (a fragment result under its tag) and the screen leaves.
 */
abstract class BaseScreen<B : ViewDataBinding> : app.BindingFragment<B>() {
    abstract val resultField: InputField
    abstract val divider: DividerView?
    abstract val toolbar: ToolbarHost
    abstract val layoutId: Int

    open val hintText: String? get() = arguments?.getString(ARG_HINT)
    open val bottomHintText: String? get() = arguments?.getString(ARG_BOTTOM_HINT)

    override fun getLayoutResId(): Int = layoutId

    override fun setupViews(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)

    open fun onViewCreated(savedInstanceState: Bundle?) {
        toolbar.title = arguments?.getString(ARG_TITLE)
        toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        val length = arguments?.getInt(ARG_LENGTH) ?: 0
        if (length > 0) resultField.maxLength = length
        resultField.onTextChanged = { field, text ->
            if (text.length == field.maxLength && field.validate(2) == null) {
                parentFragmentManager.setFragmentResult(tag ?: javaClass.name, bundleOf(ARG_RESULT to text))
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_HINT = "hint"
        const val ARG_BOTTOM_HINT = "bottomHint"
        const val ARG_LENGTH = "length"
        const val ARG_RESULT = "data"
    }
}

/** The views of fragment_number_screen: the toolbar, a divider and the input. */
class NumberScreenBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val toolbarView: ToolbarView = root.findViewById(R.id.toolbarView)
    val divider: DividerView = root.findViewById(R.id.divider)
    val pinInput: InputField = root.findViewById(R.id.pinInput)

    /** The layout follows the screen's view lifecycle. */
    fun attach(screen: Fragment) {
        lifecycleOwner = screen.viewLifecycleOwner
    }
}
