package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import app.AEFragment
import support.LongClickListener
import support.LongClickModel

/**
 * Base class for longClick action decorators.
 *
 * - Handles long clicks by passing the model's long click action to the presenter context.
 **/


open class AEDecoratorLongClickActionPresenter<MODEL : LongClickModel>(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEDecoratorPresenter<MODEL>(context, model, parent) {

    /**
     * Final, so subclasses keep the long click wired to the model's long click action.
     */
    final override fun onInitialized() {
        super.onInitialized()
        // Apply longClick action
        view.setOnLongClickListener(LongClickListener(this))
    }

    companion object {
        @JvmStatic
        fun onLongClick(p: AEDecoratorLongClickActionPresenter<*>): Boolean {
            // Returning true consumes the long press, so Android does not also deliver a regular
            // click for it.
            val consumed = true
            p.fragment.doAction(p.model.longClickAction)
            return consumed
        }
    }
}
