package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.DataBindings
import support.ElementHost
import support.PromoBannerSquareBinding
import support.PromoBannerSquareModel

/**
 * Square promo banner. It only inflates its layout; all binding behaviour comes from
 * AEAbstractPresenter.
 */
class AEPromoBannerSquarePresenter(
    host: ElementHost,
    model: PromoBannerSquareModel,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerSquareModel>(host, model, parent) {

    @JvmField
    var squareBinding = DataBindings.inflateBinding<PromoBannerSquareBinding>(
        LayoutInflater.from(host.context),
        R.layout.component_promo_banner_square,
        parent,
        false
    )

    override fun getBinding(): ViewDataBinding {
        return squareBinding
    }

}
