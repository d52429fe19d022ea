/*
 * Shows a half-circle pipe chart. The init block inflates the layout without attaching it to
 * parent. bindData passes the data, cast to ChartPipeData, to the chart view together with the
 * model's child.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sk.R
import model.ChartData
import support.ChartHalfCircleBinding
import o.HalfCircleChartPipe as ChartHalfCircleModel
import support.ChartPipeData
import app.AEFragment as ViewHost

class AEChartPipeHalfCirclePresenter(viewHost: ViewHost, chartModel: ChartHalfCircleModel, parent: ViewGroup): AEChartAbstractPresenter<ChartHalfCircleModel>(viewHost, chartModel, parent){

    lateinit override var binding: ChartHalfCircleBinding

    init {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewHost.context),
            R.layout.element_ae_chart_pipe_half_circle,
            parent,
            false
        )
    }

    override fun bindData(data: ChartData?){
        // Null data leaves the chart unchanged. Data of any other ChartData type makes the cast
        // throw ClassCastException.
        data?.let {
            binding.chart.setData((it as ChartPipeData), model.child)
        }

    }
}
