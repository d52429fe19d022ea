package hr.telleza.android.ae.core.elementsvm.decorators

import support.ActionClickListener
import support.ActionModel
import support.DecoratorViewModel

open class AEDecoratorActionView<MODEL: ActionModel, VIEW_MODEL: DecoratorViewModel<MODEL>>: AEDecoratorView<MODEL, VIEW_MODEL>() {
    companion object {
        @JvmStatic
        fun bindAction(view: AEDecoratorActionView<*, *>) {
            val controller = view.controller
            val viewModel = view.model as ActionModel
            controller.setAction(viewModel.action)
        }
    }

    final override fun onBind() {
        super.onBind()
        view.value.setOnClickListener(ActionClickListener(this))
    }
}
