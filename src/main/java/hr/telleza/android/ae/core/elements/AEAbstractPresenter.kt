package hr.telleza.android.ae.core.elements

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment
import model.Action
import app.ActionHost
import app.AEModel
import app.AEPresenter
import o.AnalyticsEventLogger
import app.AnalyticsSource
import app.ElementState
import app.ElementStateLiveData
import app.EventListener
import app.OnShownListener
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * All AE presenters should inherit [AEAbstractPresenter]. Presenter works in conjunction with
 * [container] [ViewGroup] and [model].
 *
 * @property model [AEModel] that defines specific AE model.
 * @property fragment [AEFragment] that defines [model].
 * @property container Presenters parent.
 */
abstract class AEAbstractPresenter<MODEL : AEModel>(
    @JvmField val fragment: AEFragment,
    @JvmField val model: MODEL,
    val container: ViewGroup,
) : AEPresenter, EventListener, LifecycleObserver {

    /** The no-arg presenters' call (null host, model and parent): it throws as the non-null parameters above do. */
    protected constructor(fragment: Nothing?, model: Nothing?, container: Nothing?) : this(fragment as AEFragment, model as MODEL, container as ViewGroup)

    /** Where the element's bindings hand its actions: the screen runs them ([AEFragment.doAction]). */
    val actionHandler: ActionHost = object : ActionHost {
        override fun handleAction(action: Action) = fragment.doAction(action)
    }

    /**
     * Enabled data which is fetched from the [model].
     * When it changes, [onEnabledDataChanged] is called.
     */
    @JvmField
    var enabledData = ElementStateLiveData(
        fragment.stateHolder(),
        model.enabledData
    )

    /**
     * Visible data which is fetched from the [model].
     * When it changes, [onVisibleDataChanged] is called.
     */
    val visibleData = ElementStateLiveData(
        fragment.stateHolder(),
        model.visibleData
    )

    /**
     * Returns [view] that is inflated from defined data binding.
     */
    final override val view: View by lazy {
        // The root is read once on first access, so provideBinding must return the same binding
        // every time.
        provideBinding().root
    }

    /**
     * Each read builds a new logger, so nothing carries over between reads.
     */
    final override val analytics: AnalyticsEventLogger
        get() = fillAnalytics(AnalyticsEventLogger())

    /**
     * Fills the given [AnalyticsEventLogger] for [view].
     *
     * @return [AnalyticsEventLogger] logger.
     */
    override fun fillAnalytics(logger: AnalyticsEventLogger): AnalyticsEventLogger {
        // Only presenters that also implement AnalyticsSource and are currently visible log
        // anything. Otherwise the logger comes back unchanged.
        if (this is AnalyticsSource && isVisible()) {
            logger.log(analyticsName(), analyticsData())
        }

        return logger
    }

    /**
     * Check if the element is visible according to [visibleData].
     *
     * @return Current value of [visibleData], or its default value if it has none.
     */
    override fun isVisible(): Boolean =
        visibleData.currentValue()?.value ?: visibleData.defaultValue

    /**
     * Returns this presenter.
     */
    final override fun asPresenter(): AEPresenter = this

    /**
     * Listen to event from [EventBus] with given key
     *
     * @param channel Name of the channel the event came from.
     * @param key Event key.
     * @param value Event value.
     */
    override fun onEvent(channel: String, key: String, value: String?) {
        // override this method would listen to given keys from EventBus.
    }

    /**
     * Binds the presenter, starts observing [visibleData] and [enabledData] and registers
     * the presenter as a lifecycle observer of the [fragment].
     */
    override fun initialize() {
        // Variables are bound before the observers are attached, so the binding is ready when the
        // state callbacks touch the view.
        bindVariables()

        // The state value is force-unwrapped, so a null state throws here.
        visibleData.observe(
            fragment as LifecycleOwner,
            Observer<ElementState> { onVisibleDataChanged(it!!) }
        )

        enabledData.observe(
            fragment as LifecycleOwner,
            Observer<ElementState> { onEnabledDataChanged(it!!) }
        )

        // This registration is what lets the presenter receive the fragment's lifecycle events.
        fragment.lifecycle.addObserver(this as LifecycleObserver)

        // Runs last, after binding and both observers are in place.
        onInitialized()
    }

    /**
     * Method used for responsibility on when visible data changes.
     *
     * @param model Visible data model.
     */
    open fun onVisibleDataChanged(model: ElementState) {
        // if you want some custom behaviour when visible state changes, implement this method.
        val previousVisibility = view.visibility
        // GONE rather than INVISIBLE, so a hidden element takes no layout space.
        view.visibility = if (model.value) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // onShown fires only on a GONE to VISIBLE change. Going from INVISIBLE to VISIBLE, or
        // staying VISIBLE, does not call it.
        if (previousVisibility == View.GONE && view.visibility == View.VISIBLE && this is OnShownListener) {
            onShown(true, null)
        }
    }

    /**
     * Method used for responsibility on when enabled data changes.
     *
     * @param model Enabled data model.
     */
    open fun onEnabledDataChanged(model: ElementState) {
        // if you want some custom behaviour when enabled state changes, implement this method.
        view.isEnabled = model.value
    }

    /**
     * Returns the data binding of our views.
     *
     * @return [ViewDataBinding] created from Android data binding.
     */
    abstract override fun provideBinding(): ViewDataBinding

    /**
     * Sets this presenter as variable 20 of the data binding.
     */
    open fun bindVariables() {
        // setVariable returns false and changes nothing if the layout does not declare variable id
        // 20.
        provideBinding().setVariable(20, this)
    }

    /**
     * Called at the end of [initialize].
     */
    open fun onInitialized() {

    }

    /**
     * Empty by default. Subclasses override it to release their own resources.
     */
    override fun onDestroy() {

    }
}
