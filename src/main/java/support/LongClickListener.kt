package support

import android.view.View
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter

/**
 * Runs a long-click decorator's action on a long press of its view.
 */
class LongClickListener(private val presenter: AEDecoratorLongClickActionPresenter<*>) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = AEDecoratorLongClickActionPresenter.onLongClick(presenter)
}
