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

    /** The names of the screen for analytics (o.ContactDataFragment). */
    open val analyticsPageName: String? = null
    open val typologyPage: String? = null

    val binding: B get() = requireBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanState?.events?.observe(viewLifecycleOwner, ::handleEvent)
        onViewCreated(savedInstanceState)
    }

    /** Sets the screen's views up once its binding exists. */
    open fun onViewCreated(savedInstanceState: Bundle?) {}

    /** Events the screen does not handle are dropped. */
    open fun handleEvent(event: UiEvent) {}
}
