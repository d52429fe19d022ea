package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import support.LongClickListener
import support.LongClickModel
import support.PresenterContext

/**
 * Base class for longClick action decorators.
 *
 * - Handles long clicks by passing the model's long click action to the presenter context.
 **/


open class AEDecoratorLongClickActionPresenter<MODEL : LongClickModel>(
    context: PresenterContext,
    model: MODEL,
    parent: ViewGroup
) : AEDecoratorPresenter<MODEL>(context, model, parent) {

    /**
     * Final, so subclasses keep the long click wired to the model's long click action.
     */
    final override fun onBind() {
        super.onBind()
        // Apply longClick action
        viewLazy.value.setOnLongClickListener(LongClickListener(this))
    }

    companion object {
        @JvmStatic
        fun onLongClick(p: AEDecoratorLongClickActionPresenter<*>): Boolean {
            // Returning true consumes the long press, so Android does not also deliver a regular
            // click for it.
            val consumed = true
            p.context.doAction(p.model.longClickAction)
            return consumed
        }
    }
}
