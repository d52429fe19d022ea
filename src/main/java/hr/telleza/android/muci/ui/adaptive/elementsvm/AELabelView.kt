/*
 * Shows a label element as a data-bound text view and uses one LabelPresenter as both its
 * presenter and its view model. When bound, the label enables link handling if its text holds an
 * anchor tag, and hides empty text from accessibility. Click and focus hooks make the text
 * interactive, and a static helper expands or collapses a collapsing header when the label gains
 * focus. Events are delayed through the root view's queue when the context is a HostActivity.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import androidx.databinding.DataBindingUtil
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import hr.telleza.android.jimba.mUCI.sk.R
import o.CollapsingHeaderFragment
import support.ElementAction
import support.ElementEvent
import support.ElementPresenter
import support.ElementViewModel
import support.ElementsContext
import support.EntryList
import support.FocusChangeHandler
import support.HostActivity
import support.LabelBinding
import support.LabelElement
import support.LabelHost
import support.LabelPresenter
import support.configureView
import o.ViewExtensions.findParentOfType

//region ViewModel
class AELabelView(
    context: ElementsContext,
    element: LabelElement
) : AEAbstractView<LabelElement, ElementViewModel<LabelElement>>(context, element), LabelHost {

    /**
     * Assigned in init, so it is set once construction finishes.
     */
    lateinit var labelBinding: LabelBinding
    lateinit var presenter: LabelPresenter

    init {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        labelBinding = DataBindingUtil.inflate(LayoutInflater.from(elementsContext.context), R.layout.element_ae_label_vm, null, false) as LabelBinding
        presenter = LabelPresenter(context, element)
    }

    override fun currentPresenter(): ElementPresenter = presenter
    /**
     * Returns the same presenter object as currentPresenter, so presenter and view model share one
     * state.
     */
    override fun currentViewModel(): ElementViewModel<LabelElement> = presenter
    override fun currentBinding(): ViewDataBinding = labelBinding

    /**
     * Labels add no entries: the list passed in is ignored and a new empty list is returned.
     */
    override fun collectEntries(entries: EntryList): EntryList = EntryList()

    override fun isEnabled(): Boolean = presenter.isEnabled()

    override fun bindView() {
        super.bindView()

        // Text such as "Read <a ...>terms</a>" gets a LinkMovementMethod so its links can be
        // tapped, while plain text keeps the default handling.
        if (element.text.value.contains("<a")) {
            labelBinding.labelText.movementMethod = LinkMovementMethod()
        }

        // Screen readers skip a label whose text is empty.
        if (element.text.value.isEmpty()) {
            labelBinding.labelText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun onEvent(event: ElementEvent) {
        // On a host activity the event is handed on from the root view's message queue
        if (elementsContext is HostActivity) {
            // Posting defers the event until the current work on the root view's thread is done.
            // Reading lazyRootView.value creates the root view if it does not exist yet.
            lazyRootView.value.post { super.onEvent(event) }
        }
        else{
            super.onEvent(event)
        }
    }

    override fun bindClickListener(listener: View.OnClickListener): Boolean {
        labelBinding.labelText.configureView(clickable = true)
        labelBinding.labelText.setOnClickListener(listener)
        // Reassigning layoutParams applies the WRAP_CONTENT width, so the clickable area fits the
        // text. The view must already have layout params at this point.
        labelBinding.labelText.let { it.layoutParams = it.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT } }
        // Returning true reports that the listener was bound.
        return true
    }

    override fun makeFocusable(): Boolean {
        labelBinding.labelText.isFocusable = true
        labelBinding.labelText.isFocusableInTouchMode = true
        labelBinding.labelText.configureView(clickable = true)
        // Focus changes go to a handler that holds this view.
        labelBinding.labelText.onFocusChangeListener = FocusChangeHandler(this)
        return true
    }

    // Labels do not react to element actions
    override fun handleAction(action: ElementAction) {}

    companion object {
        // Expands the collapsing header when the focused label lies inside the app bar, collapses it otherwise
        @JvmStatic
        fun onLabelFocusChanged(view: AELabelView, hasFocus: Boolean) {
            // Losing focus does nothing. Gaining focus expands the header if the label sits inside
            // an AppBarLayout and collapses it otherwise. Nothing happens if the context is not a
            // CollapsingHeaderFragment or has no binding.
            if (hasFocus) {
                (view.elementsContext as? CollapsingHeaderFragment)?.binding?.appbarLayout?.setExpanded(
                    view.labelBinding.labelContainer.findParentOfType(AppBarLayout::class.java) != null
                )
            }
        }
    }
}
//endregion
