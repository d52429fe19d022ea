/*
 * Base presenter for chart elements that shows the model's initial data and then, if the model has
 * a request, loads newer data in the background. The fetch runs on an IO coroutine in the host
 * fragment's lifecycleScope, and the result is rebound on the main thread. Subclasses supply the
 * binding and bindData; bindData may run twice, once with the initial data and once with the
 * fetched data.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChartBase as AEChartModel
import app.AEFragment as AEElementHost
import model.ChartData
import support.ChartApi
import support.ChartRepository

abstract class AEChartAbstractPresenter<MODEL : AEChartModel>(
        host: AEElementHost,
        model: MODEL,
        parent: ViewGroup)
    : AEAbstractPresenter<MODEL>(host, model, parent) {

    /** The chart element's layout binding. */
    abstract val binding: ViewDataBinding

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()
        bindData(model.initialData)
        model.request?.let { run binder@{
            // The fetch is skipped while the fragment has no context, because requireContext below
            // would throw in that state.
            fragment.context ?: return@binder
            val chartRepository = ChartRepository.from(fragment.requireContext())
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val result = ChartApi.fetch(chartRepository, it.url, it.id)().await()
                // Failed fetches are dropped silently, so the chart keeps showing the initial
                // data.
                result.error?.let { return@launch }
                // bindData touches views, so it must run on the main thread.
                withContext(Dispatchers.Main) {
                    bindData(result.value)
                }
            }
        } }
    }

    abstract fun bindData(chartData: ChartData?)

    /** Whether the chart's items can be selected. */
    open fun isSelectable() = false
}
