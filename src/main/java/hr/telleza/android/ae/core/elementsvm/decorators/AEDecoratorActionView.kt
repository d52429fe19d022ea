/*
 * Connects a click on the decorator's root view to an action. onBind attaches an
 * ActionClickListener built with this view, and bindAction passes the model's action to the host's
 * doAction.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import support.ActionClickListener
import support.ActionModel
import support.DecoratorViewModel

open class AEDecoratorActionView<MODEL: ActionModel, VIEW_MODEL: DecoratorViewModel<MODEL>>: AEDecoratorView<MODEL, VIEW_MODEL>() {
    companion object {
        @JvmStatic
        fun bindAction(view: AEDecoratorActionView<*, *>) {
            val controller = view.host
            val viewModel = view.model as ActionModel
            controller.doAction(viewModel.action)
        }
    }

    /**
     * This method is final, so subclasses cannot drop the click listener. The super call runs
     * first, so the base binding is done before the listener is attached.
     */
    final override fun onBind() {
        super.onBind()
        rootView.value.setOnClickListener(ActionClickListener(this))
    }
}
