/*
 * Presenter for a category bar chart whose drawing is done by a custom chart view in its binding.
 * After base initialization it passes the model to that view. Each bindData call configures the
 * view, sets its orientation from the model and hands it the bar data.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.muci.R
import app.AEFragment as AEElementHost
import support.ChartDataBars as BarChartData
import support.CategoryBinding
import model.AEChartBarCategory as CategoryChartModel
import model.ChartData
import support.ViewHelper

class AEChartBarCategoryPresenter(
    host: AEElementHost, model: CategoryChartModel, parent: ViewGroup
) : AEChartAbstractPresenter<CategoryChartModel>(host, model, parent) {

    @JvmField
    var chartBinding: CategoryBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context), R.layout.ae_chart_category, parent, false
    )

    override val binding: CategoryBinding
        get() = chartBinding

    override fun onInitialized() {
        super.onInitialized()
        // The base call has already run bindData with the initial data, so the view gets its data
        // before it gets the element.
        chartBinding.chart.element = model
    }

    override fun bindData(chartData: ChartData?) {
        // Null data is ignored, and the view keeps whatever it had before.
        if (chartData == null) return
        chartBinding.chart.apply {
            ViewHelper.configure(this)
            // The model's one flag (enabled) is the orientation: bars grow from the start edge.
            orientationStart = model.enabled
            // Any data that is not a ChartDataBars throws ClassCastException.
            this.chartData = chartData as BarChartData
        }
    }
}
