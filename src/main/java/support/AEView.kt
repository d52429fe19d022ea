package support

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import app.AEPresenter

/*
 * The view-model element layer (hr.telleza.android.ae.core.elementsvm): an element view is an AE presenter whose
 * enabled and visible states come from its view model.
 */

/** The adaptive element model of the view-model elements. */
typealias AEModel = app.AEModel

/** The screen a view-model element is shown on. */
typealias Host = app.AEFragment

typealias AELifecycleOwner = androidx.lifecycle.LifecycleOwner

typealias LiveDataObserver<T> = androidx.lifecycle.Observer<T>

/** A view-model element: created and destroyed with its screen (onCreate is its initialize). */
interface AEView : AEPresenter, AEViewLifecycle {
    val root: View

    fun getViewBinding(): ViewDataBinding?

    fun isVisibleState(): Boolean

    fun bindClickListener(listener: View.OnClickListener): Boolean

    fun attachLifecycleOwner(owner: AELifecycleOwner): AELifecycleOwner

    fun getLifecycleOwner(): AELifecycleOwner

    override val view: View
        get() = root

    override val analytics: o.AnalyticsEventLogger
        get() = fillAnalytics(o.AnalyticsEventLogger())

    override fun fillAnalytics(logger: o.AnalyticsEventLogger) = logger

    override fun isVisible() = root.visibility == View.VISIBLE

    override fun asPresenter(): AEPresenter = this

    override fun initialize() = onCreate()

    override fun provideBinding(): ViewDataBinding = getViewBinding()!!
}

/** The lifecycle of a view-model element, observed on its screen's lifecycle. */
interface AEViewLifecycle : LifecycleObserver {
    fun onCreate()

    fun onDestroy()
}

/** The view model of an element: set up once, it tells whether the element is enabled and visible. */
interface AEViewModel<MODEL : AEModel> {
    val model: MODEL

    val enabledState: LiveData<ViewState>

    val visibleState: LiveData<ViewState>

    fun initialize()
}
