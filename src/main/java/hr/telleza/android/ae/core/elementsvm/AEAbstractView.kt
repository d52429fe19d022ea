package hr.telleza.android.ae.core.elementsvm

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import kotlin.NotImplementedError
import support.AELifecycleOwner
import support.AEModel
import support.AEView
import support.AEViewLifecycle
import support.AEViewModel
import support.ElementEvent
import support.ElementViewModel
import support.ElementsContext
import support.Host
import support.LiveDataObserver
import support.ViewState

/**
 * Generic base class for views backed by a model and a view model
 */
abstract class AEAbstractView<MODEL : AEModel, VIEW_MODEL : AEViewModel<MODEL>>(context: Host?, element: MODEL?) :
    AEView, AEViewLifecycle {
    /** Both are required: the no-arg views' call (null host and model) throws here. */
    val host: Host = context!!
    val model: MODEL = element!!

    protected var inflaterProvider: Lazy<LayoutInflater>

    /** The view model: the one currentViewModel gives, unless the view holds its own. */
    @Suppress("UNCHECKED_CAST")
    open val viewModel: VIEW_MODEL
        get() = currentViewModel() as VIEW_MODEL
    /**
     * Resolved on first access. getViewBinding must return non-null by then, or the !! throws.
     */
    val rootView = lazy { getViewBinding()!!.root }

    final override val root: View
        get() = rootView.value

    /** The host, the model and the lazy root under the names the label view reads. */
    val elementsContext: ElementsContext
        get() = host
    val element: MODEL
        get() = model
    val lazyRootView: Lazy<View>
        get() = rootView

    open fun currentViewModel(): ElementViewModel<*> {
        throw NotImplementedError("An operation is not implemented: not used")
    }

    open fun currentBinding(): ViewDataBinding? = null

    override fun getViewBinding(): ViewDataBinding? = currentBinding()

    /** Binding the view is the element's bind step, when its screen binds it. */
    override fun onBind() = bindView()

    open fun bindView() {}

    open fun onEvent(event: ElementEvent) {}

    init {
        // The inflater is created from the host context only when first used.
        inflaterProvider = lazy { LayoutInflater.from(host.getContext()) }
    }

    override fun onCreate() {
        // Observers are registered before bindViewModel initializes the view model, so the first
        // emitted states reach the view.
        host.lifecycle.addObserver(this)
        observeLifecycle()
        bindViewModel()
    }

    /**
     * Initializes the view model and binds it to the layout
     */
    open fun bindViewModel() {
        viewModel.initialize()
        getViewBinding()!!.setVariable(24, viewModel)
    }

    open fun observeLifecycle() {
        // Visibility goes through setState so subclasses can change how it is shown.
        viewModel.enabledState.observe(host, LiveDataObserver { state ->
            rootView.value.isEnabled = state.value
        })
        viewModel.visibleState.observe(host, LiveDataObserver { state ->
            setState(state)
        })
    }

    open fun setState(state: ViewState) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        rootView.value.visibility = if (state.value) View.VISIBLE else View.GONE
    }

    override fun isVisibleState(): Boolean {
        throw NotImplementedError("An operation is not implemented: not used")
    }

    override fun bindClickListener(listener: View.OnClickListener): Boolean {
        // Always false: no click listener is attached here.
        return false
    }

    override fun attachLifecycleOwner(owner: AELifecycleOwner): AELifecycleOwner {
        throw NotImplementedError("An operation is not implemented: not used")
    }

    override fun onDestroy() {
        // Not used
    }

    /** The element view whose state this view shows: itself. */
    open fun getState(): AEView = this

    final override fun getLifecycleOwner(): AELifecycleOwner {
        throw NotImplementedError("An operation is not implemented: not used")
    }
}
