/*
 * Connects a long click on the decorator's root view to the model's longClickAction. onBind
 * attaches an ActionLongClickListener built with this view, and bindLongClickAction sends that
 * action to the host's doAction.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import support.ActionLongClickListener
import support.DecoratorViewModel
import support.LongClickModel

open class AEDecoratorLongClickActionView<MODEL: LongClickModel, VIEW_MODEL: DecoratorViewModel<MODEL>>: AEDecoratorView<MODEL, VIEW_MODEL>() {
    companion object {
        @JvmStatic
        fun bindLongClickAction(view: AEDecoratorLongClickActionView<*, *>): Boolean {
            val controller = view.host
            // The cast throws ClassCastException if the view's model is not a LongClickModel.
            val viewModel = view.model as LongClickModel
            controller.doAction(viewModel.longClickAction)
            // Always true, so a caller that passes this result back as a long-click result reports
            // the event as handled.
            return true
        }
    }

    final override fun onBind() {
        super.onBind()
        rootView.value.setOnLongClickListener(ActionLongClickListener(this))
    }
}
