/*
 * A group view that runs the base binding and then applies the model's gravity to the layout from
 * its VerticalLayoutHolder, passing Gravity.CENTER as the third argument.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import support.AEGroupModel as GroupModel
import support.GroupViewModel
import support.Renderer
import support.VerticalLayoutHolder
import support.VerticalGroupModel as VerticalModel
import support.ViewState
import support.applyGravity

class AEGroupVerticalView<MODEL: VerticalModel>: AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>() {
    /**
     * This must be set before onBind, which reads its layout.
     */
    lateinit var layoutHolder: VerticalLayoutHolder

    lateinit var lazyDelegate: Lazy<*>

    override fun onBind() {
        super.onBind()
        applyGravity(
                layoutHolder.layout,
                (model as VerticalModel).gravity,
                Gravity.CENTER
        )
    }

    override val binding: ViewDataBinding?
        get() = null

    override val renderer: Renderer
        get() = throw NullPointerException()

    override val state: ViewState
        get() = throw NullPointerException()
}
