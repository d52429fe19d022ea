/*
 * Inflates the horizontal bar overview layout once per presenter and, when chart data arrives,
 * makes the chart visible and gives it the data as bar chart data; provideBinding returns that
 * same binding.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import support.ChartDataBars as BarChartData
import model.ChartData
import o.HorizontalOverviewAction as HorizontalBarModel
import common.HorizontalBarOverviewBinding
import app.AEFragment as PresenterHost
import common.show as visible
import hr.telleza.android.muci.R

/**
 * A presenter for a [HorizontalBarModel] which contains bar chart data.
 * Does not implement ChartEventListener.
 */
class AEChartBarOverviewHorizontalPresenter(
    host: PresenterHost,
    model: HorizontalBarModel,
    parent: ViewGroup
) : AEChartAbstractPresenter<HorizontalBarModel>(host, model, parent) {

    /**
     * With attachToRoot false the parent only supplies layout params; the cast fails at
     * construction if the layout's generated binding has another type.
     */
    override var binding: HorizontalBarOverviewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(host.context),
            R.layout.horizontal_bar_overview, parent,
            false) as HorizontalBarOverviewBinding

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun bindData(data: ChartData?) {
        // Null data is ignored, so the chart keeps its earlier data and visibility.
        data?.let {
            // Throws if the binding holds no chart view.
            val chart = binding.chart!!
            chart.visible()
            // Throws ClassCastException for any ChartData that is not bar data.
            chart.chartData = data as BarChartData
        }
    }
}
