package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import support.ChartDataBars as BarChartData
import o.ChartBarOverviewItem as BarModel
import common.BarOverviewBinding
import model.ChartData
import common.ChartEvent
import common.ChartEventListener
import app.AEFragment as PresenterHost
import hr.telleza.android.muci.R

/**
 * A presenter for a [BarModel] which contains bar chart data.
 */
class AEChartBarOverviewPresenter(
    host: PresenterHost,
    model: BarModel,
    parent: ViewGroup
) : AEChartAbstractPresenter<BarModel>(host, model, parent), ChartEventListener {

    /**
     * The cast requires the inflated layout to produce a BarOverviewBinding; any other binding
     * throws at construction.
     */
    override var binding: BarOverviewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(host.context),
            R.layout.bar_overview, parent,
            false) as BarOverviewBinding

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun bindData(data: ChartData?) {
        data?.let {
            // Null data keeps the previous chart contents; non-bar data throws ClassCastException.
            binding.chart.setChartData(data as BarChartData)
        }
    }

    /**
     * This bar presenter reports itself selectable, unlike the horizontal one.
     */
    override fun isSelectable() = true

    /**
     * Method for notifying if there is any interaction with the chart
     *
     * @param event Event as [ChartEvent]
     */
    override fun onChartEvent(event: ChartEvent) {

    }

}
