/*
 * A group view with no data binding. It adds only a lazy delegate to the base group behaviour.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import androidx.databinding.ViewDataBinding
import support.AEGroupModel as GroupModel
import support.GroupViewModel
import support.Renderer
import support.ViewState

class AEGroupValidatorView: AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>() {
    lateinit var lazyDelegate: Lazy<*>

    override val binding: ViewDataBinding? = null

    override val renderer: Renderer
        get() = throw NullPointerException()

    override val state: ViewState
        get() = throw NullPointerException()
}
