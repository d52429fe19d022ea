package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import support.ChartData
import support.ChartHalfCircleBinding
import support.ChartHalfCircleModel
import support.ChartPipeData
import support.ViewHost

/**
 * Shows pipe data as a half circle, passing the model's center label along with it.
 */
class AEChartPipeHalfCirclePresenter(viewHost: ViewHost, chartModel: ChartHalfCircleModel, parent: ViewGroup): AEChartAbstractPresenter<ChartHalfCircleModel>(viewHost, chartModel, parent){

    lateinit override var binding: ChartHalfCircleBinding

    init {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewHost.context),
            2131558493,
            parent,
            false
        )
    }

    override fun setData(data: ChartData?){
        // Null data leaves the chart unchanged. Data of any type other than ChartPipeData throws
        // ClassCastException.
        data?.let {
            binding.chart.setData((it as ChartPipeData), model.centerLabel)
        }

    }
}
