package hr.telleza.android.ae.core.elements.decorators

import android.view.View
import android.view.ViewGroup
import app.AEFragment
import support.ActionModel

/**
 * Base class for action decorators.
 *
 * - Handles clicks by passing the model's action to the presenter context.
 **/


open class AEDecoratorActionPresenter<MODEL : ActionModel>(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEDecoratorPresenter<MODEL>(context, model, parent) {

    /**
     * Final, so subclasses cannot change how a click is routed to the action.
     */
    final override fun onInitialized() {
        super.onInitialized()
        // The same lambda serves both paths, so the action fires the same way whether the delegate
        // or this view holds the listener.
        val listenerLambda : (View) -> Unit =  { _ ->
            fragment.doAction(model.action)
        }
        // Let the delegate bind the click listener if it can
        if (!delegate.bindClickListener(listenerLambda)) {
            // Otherwise set it on the view directly
            view.setOnClickListener(listenerLambda)
        }
    }
}
