package support

import android.view.View
import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorActionView
import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorLongClickActionView

/** A click on a view-model action decorator runs its action (AEDecoratorActionView.bindAction). */
class ActionClickListener(private val view: AEDecoratorActionView<*, *>) : View.OnClickListener {
    override fun onClick(v: View) = AEDecoratorActionView.bindAction(view)
}

/** A long click on a view-model long-click decorator runs its action (AEDecoratorLongClickActionView.bindLongClickAction). */
class ActionLongClickListener(private val view: AEDecoratorLongClickActionView<*, *>) : View.OnLongClickListener {
    override fun onLongClick(v: View) = AEDecoratorLongClickActionView.bindLongClickAction(view)
}
