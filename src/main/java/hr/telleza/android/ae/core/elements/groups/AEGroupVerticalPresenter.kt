/*
 * Presents a vertical group: it inflates its own binding layout, hands it to the base presenter,
 * and applies the model's gravity to the container after the base layout step, passing
 * Gravity.CENTER to applyGravity alongside it.
 */
package hr.telleza.android.ae.core.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment
import hr.telleza.android.jimba.mUCI.sk.R
import support.VerticalGroupBinding
import support.VerticalGroupModel
import support.applyGravity

open class AEGroupVerticalPresenter<MODEL : VerticalGroupModel> constructor(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent) {

    val groupBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.view_adaptive_group_vertical, parent, false) as VerticalGroupBinding

    final override fun provideBinding(): ViewDataBinding = groupBinding

    /**
     * Final, so subclasses cannot reorder or drop the gravity step that follows the base layout.
     */
    final override fun applyLayout() {
        super.applyLayout()
        applyGravity(groupBinding.container, model.gravity, Gravity.CENTER)
    }
}
