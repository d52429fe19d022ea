/*
 * Shows a horizontal pipe chart. The init block inflates the layout without attaching it to
 * parent, and bindData hands the data, cast to ChartPipeData, straight to the chart view.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sk.R
import model.ChartData
import support.ChartPipeBinding
import app.AEChartPipeHorizontal as ChartPipeModel
import support.ChartPipeData
import app.AEFragment as ViewHost

class AEChartPipeHorizontalPresenter(viewHost: ViewHost, chartModel: ChartPipeModel, parent: ViewGroup): AEChartAbstractPresenter<ChartPipeModel>(viewHost, chartModel, parent){

    lateinit override var binding: ChartPipeBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewHost.context),
            R.layout.element_ae_chart_pipe_horizontal,
            parent,
            false
        )
    }

    override fun bindData(data: ChartData?){
        // Null data leaves the chart unchanged. Data of another ChartData type makes the cast
        // throw ClassCastException.
        data?.let {

            binding.chart.setData((it as ChartPipeData))
        }

    }
}
