package support

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.BindingFragment
import o.findParent

/**
 * A screen on its layout's data binding that takes its view model's events ([onAction]) while its view
 * exists, and finds the host that listens to it.
 */
abstract class BaseFragment<B : ViewDataBinding> : BindingFragment<B>() {

    /** The view model whose events the screen takes; none by default. */
    open val scanState: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanState?.events?.observe(viewLifecycleOwner, ::onAction)
    }

    /** Events the screen does not handle are dropped. */
    open fun onAction(action: Action) {}

    open fun isToolbarHidden(): Boolean = false

    fun <T> findListener(tag: String?, type: Class<T>): T? = findParent(tag, type)
}
