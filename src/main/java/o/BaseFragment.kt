package o

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import support.Action as UiEvent
import support.BaseViewModel
import support.BindingFragment

/**
 * A screen of o on its layout's data binding: the events of its view model ([scanState]) go to
 * [handleEvent] while its view exists; [sessionToken] and [playbackState] name it for analytics.
 */
abstract class BaseFragment<B : ViewDataBinding> : BindingFragment<B>() {
    open val scanState: BaseViewModel? = null
    open val sessionToken: String? = null
    open val playbackState: String? = null
    open val isShowHeader: Boolean = false

    val binding: B get() = requireBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanState?.events?.observe(viewLifecycleOwner, ::handleEvent)
    }

    /** Events the screen does not handle are dropped. */
    open fun handleEvent(event: UiEvent) {}
}
