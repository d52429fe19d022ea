/*
 * A group view whose container is the ViewGroup held by a ContainerHolder rather than the root
 * view. The base binding therefore styles and clears the holder's view.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import support.ContainerHolder
import support.ConstraintGroupModel as GroupConstraintModel
import support.AEGroupModel as GroupModel
import support.GroupViewModel
import support.Renderer
import support.ViewState

class AEGroupConstraintView<MODEL: GroupConstraintModel>: AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>() {
    /**
     * This must be set before container is read, which happens in the base onBind.
     */
    lateinit var holder: ContainerHolder

    lateinit var lazyDelegate: Lazy<*>

    override val container: ViewGroup
        get() = holder.ref as ViewGroup

    override val binding: ViewDataBinding?
        get() = null

    override val renderer: Renderer
        get() = throw NullPointerException()

    override val state: ViewState
        get() = throw NullPointerException()
}
