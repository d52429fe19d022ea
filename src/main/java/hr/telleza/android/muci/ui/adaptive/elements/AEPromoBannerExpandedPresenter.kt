package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R
import support.DataBindings
import support.ElementHost
import support.PromoBannerExpandedBinding
import support.PromoBannerExpandedModel

/**
 * Reuses the final bindView of AEPromoBannerPresenter, so the highlight lands on bannerContent
 * instead of contentLayout.
 */
class AEPromoBannerExpandedPresenter(
    host: ElementHost,
    model: PromoBannerExpandedModel,
    parent: ViewGroup
) : AEPromoBannerPresenter(host, model, parent) {
    private val expandedBinding = DataBindings.inflateBinding<ViewDataBinding>(
        LayoutInflater.from(host.context),
        R.layout.component_promo_banner_expanded,
        parent,
        false
    )

    override fun getBinding(): ViewDataBinding {
        return expandedBinding
    }

    /**
     * Required because getBinding is overridden; the base contentView would cast this binding to
     * PromoBannerBinding.
     */
    override fun contentView(): View {
        return (expandedBinding as PromoBannerExpandedBinding).bannerContent
    }
}
