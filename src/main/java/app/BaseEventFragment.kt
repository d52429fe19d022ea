package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A screen's view model: the events it sends (support.BaseViewModel) go to the screen's handleEvent. */
typealias VariantHeaderView = support.BaseViewModel

/** An event a view model sends its screen (support.Action). */
typealias ScanMessage = support.Action

/**
 * A screen on the event layout (its binding [ErrorHandlingEventLogFragmentBinding]): the events of its
 * view model ([scanState]) go to [handleEvent] while its view exists, [getExtraText] is its text, and
 * [sessionToken] names it for analytics while [enabled]. [E] names what its host hears from it.
 */
abstract class BaseEventFragment<E> : BaseFragment() {

    private var binding: ErrorHandlingEventLogFragmentBinding? = null

    abstract val layoutResId: Int
    abstract val enabled: Boolean
    abstract val sessionToken: String
    abstract val scanState: VariantHeaderView

    fun requireBinding(): ErrorHandlingEventLogFragmentBinding =
        binding ?: throw IllegalStateException("The binding of $this is not created yet")

    open fun getExtraText(): String = ""

    open fun setupViews(savedInstanceState: Bundle?) {}

    /** Events the screen does not handle are dropped. */
    open fun handleEvent(message: ScanMessage) {}

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        ErrorHandlingEventLogFragmentBinding(null, inflater.inflate(layoutResId, container, false)).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireBinding().extraText.text = getExtraText()
        setupViews(savedInstanceState)
        scanState.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        if (enabled) AnalyticsTracker.trackState(context, sessionToken, "help")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
