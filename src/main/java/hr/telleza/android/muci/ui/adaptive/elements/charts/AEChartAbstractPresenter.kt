package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.ViewGroup
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.AEChartModel
import support.AEElementHost
import support.ChartApi
import model.ChartData
import support.ChartRepository
import support.lifecycleScope

abstract class AEChartAbstractPresenter<MODEL : AEChartModel>(
        host: AEElementHost,
        model: MODEL,
        parent: ViewGroup)
    : AEAbstractPresenter<MODEL>(host, model, parent) {

    /**
     * Shows the model's initial data at once, then, if a request is set, fetches fresh data off
     * the main thread and rebinds on Main.
     */
    override fun bindChart() {
        super.bindChart()
        bindData(model.initialData)
        model.request?.let { run binder@{
            // Skips the fetch when the host has no context, since requireContext would throw.
            host.context ?: return@binder
            val chartRepository = ChartRepository.from(host.requireContext())
            host.lifecycleScope.launch(Dispatchers.IO) {
                val result = ChartApi.fetch(chartRepository, it.url, it.id)().await()
                // On a failed fetch the initial data stays on screen.
                result.error?.let { return@launch }
                withContext(Dispatchers.Main) {
                    bindData(result.data)
                }
            }
        } }
    }

    abstract fun bindData(chartData: ChartData?)
}
