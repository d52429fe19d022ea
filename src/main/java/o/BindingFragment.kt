package o

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import app.AnalyticsTracker

/**
 * A screen of the data binding of [getLayout] (o.LoginPinFragment), in its own theme [themeRes]: [initViews]
 * runs once the view exists; each time it shows, its page [analyticsPageName] is tracked with its
 * [ACTIVITY_TYPOLOGY].
 */
abstract class BindingFragment<B : ViewDataBinding> : app.BindingFragment<B>() {

    open val ACTIVITY_TYPOLOGY: String? get() = flowName

    open val analyticsPageName: String? get() = screenName

    open val themeRes: Int get() = 0

    /** The screen's tracked name and flow (its page and typology), as the screens of a flow name them. */
    open val screenName: String? get() = (this as? FlowScreen)?.flowKey

    open val flowName: String? get() = (this as? FlowScreen)?.activationEvent

    open val writeEnabled: Boolean get() = false

    open val baseViewModel: BaseViewModel? get() = null

    /** The activity's title while the screen shows (a CharSequence, so that a flow screen's getTitle() stands beside it). */
    open val title: CharSequence? get() = null

    open val layoutId: Int get() = 0

    open fun getLayout(): Int = layoutId

    open fun initViews(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)

    /** Runs once the view and its binding exist; by default [onViewReady]. */
    open fun onViewCreated(savedInstanceState: Bundle?) = onViewReady(savedInstanceState)

    open fun onViewReady(savedInstanceState: Bundle?) {
    }

    @JvmName("screenBinding")
    fun getBinding(): B = requireBinding()

    override fun getLayoutResId(): Int = getLayout()

    override fun setupViews(savedInstanceState: Bundle?) = initViews(savedInstanceState)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return if (themeRes == 0) inflater else inflater.cloneInContext(ContextThemeWrapper(inflater.context, themeRes))
    }

    override fun onResume() {
        super.onResume()
        ((this as? FlowScreen)?.getTitle() ?: title)?.let { activity?.title = it }
        analyticsPageName?.let { AnalyticsTracker.trackScreen(context, it, ACTIVITY_TYPOLOGY) }
    }

    /** The listener of [type] for [fragment]: the fragment, its parent, its target or its activity ([app.ListenerLookup]). */
    fun <T> findListener(fragment: androidx.fragment.app.Fragment, tag: String?, type: Class<T>): T? =
        app.ListenerLookup.find(fragment, tag, type)

    /** Leaves the screen as the back key does. */
    fun navigateBack() {
        activity?.onBackPressed()
    }
}
