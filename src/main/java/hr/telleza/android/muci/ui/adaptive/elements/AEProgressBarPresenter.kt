/*
 * Renders a progress indicator whose layout, colours and percentage come from a ProgressBarStatus
 * model. The layout is picked once at construction. onInitialized finds the indicator in whichever
 * binding was inflated, then applies the track colour, the progress and the indicator colour.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.math.roundToInt
import support.ColorParser
import androidx.databinding.DataBindingUtil
import app.AEFragment
import core.ProgressBarStatus
import support.ProgressBarThickBinding
import support.ProgressBarThinBinding

class AEProgressBarPresenter(
    host: AEFragment,
    model: ProgressBarStatus,
    parent: ViewGroup
) : AEAbstractPresenter<ProgressBarStatus>(host, model, parent) {
    private val progressBinding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        when (model.progressBarStyle) {
            "progressBarStyle/thick" -> R.layout.component_progress_bar_thick
            else -> R.layout.component_progress_bar_thin
        },
        parent,
        false
    )

    override fun provideBinding(): ViewDataBinding {
        return progressBinding
    }

    override fun onInitialized() {
        super.onInitialized()

        // Any progress above zero shows at least one percent
        val progress = with (model.value.roundToInt()) {
            // For example, 0.3 rounds to 0 and is lifted to 1, while 42.5 rounds to 43; zero and
            // negative values are never lifted.
            if (this == 0 && model.value > 0) 1 else this
        }

        val progressIndicator = when (progressBinding) {
            is ProgressBarThickBinding -> progressBinding.progressIndicator
            else -> (progressBinding as ProgressBarThinBinding).progressIndicator
        }

        with(progressIndicator) {
            setTrackColor(ColorParser.parseColor(model.bgColor, 0))
            setProgress(progress)
            setIndicatorColor(ColorParser.parseColor(model.fgColor, 0))
        }
    }
}
