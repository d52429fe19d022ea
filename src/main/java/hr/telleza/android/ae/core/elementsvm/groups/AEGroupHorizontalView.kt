/*
 * A group view that runs the base binding and then applies the model's gravity to the layout from
 * its HorizontalLayoutHolder, passing Gravity.CENTER_VERTICAL as the third argument.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import support.AEGroupModel as GroupModel
import support.GroupViewModel
import support.HorizontalLayoutHolder
import support.HorizontalGroupModel as HorizontalModel
import support.Renderer
import support.ViewState
import support.applyGravity

class AEGroupHorizontalView<MODEL: HorizontalModel>: AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>() {
    lateinit var layoutHolder: HorizontalLayoutHolder

    lateinit var lazyDelegate: Lazy<*>

    override fun onBind() {
        // The base binding runs first, so gravity is applied after the layout and the removal of
        // children.
        super.onBind()
        applyGravity(
                layoutHolder.layout,
                (model as HorizontalModel).gravity,
                Gravity.CENTER_VERTICAL
        )
    }

    override val binding: ViewDataBinding?
        get() = null

    override val renderer: Renderer
        get() = throw NullPointerException()

    override val state: ViewState
        get() = throw NullPointerException()
}
