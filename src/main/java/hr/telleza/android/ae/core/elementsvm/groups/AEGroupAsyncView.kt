/*
 * A group view that has no data binding. It keeps a lazy delegate and a private Deferred async
 * result for loading its children, and it hooks its destroy step to the lifecycle.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Deferred
import support.AEGroupResult as AnonymizationSettings
import support.AEAsyncResult as AsyncResult
import support.AEGroupModel as GroupModel
import support.GroupViewModel
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.OnLifecycleEvent
import support.Renderer
import support.ViewState

open class AEGroupAsyncView: AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>() {

    lateinit var lazyDelegate: Lazy<*>

    /**
     * Null, so getViewBinding in the base class gives null for every async group.
     */
    final override val binding: ViewDataBinding? = null

    /**
     * Private lateinit. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deferredResult: Deferred<AsyncResult<AnonymizationSettings>>

    final override fun onStartLoading() {
        super.onStartLoading()
        throw NullPointerException()
    }

    /**
     * When this object is registered as a lifecycle observer, onDestroy runs on the ON_DESTROY
     * event and then delegates to the base class.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
    }

    final override val renderer: Renderer
        get() = throw NullPointerException()

    final override val state: ViewState
        get() = throw NullPointerException()
}
