package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import support.ChartData
import support.ChartPipeBinding
import support.ChartPipeModel
import support.ChartPipeData
import support.ViewHost

/**
 * Takes the same pipe data as the half-circle presenter but passes no center label.
 */
class AEChartPipeHorizontalPresenter(viewHost: ViewHost, chartModel: ChartPipeModel, parent: ViewGroup): AEChartAbstractPresenter<ChartPipeModel>(viewHost, chartModel, parent){

    lateinit override var binding: ChartPipeBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewHost.context),
            2131558494,
            parent,
            false
        )
    }

    override fun setData(data: ChartData?){
        // Null data leaves the chart unchanged. Data of any type other than ChartPipeData throws
        // ClassCastException.
        data?.let {

            binding.chart.setData((it as ChartPipeData))
        }

    }
}
