/*
 * Shows the expanded promo banner by supplying its own binding while reusing the base
 * onInitialized, which applies the overlay to whatever contentView returns. The base class still
 * inflates its own layout during construction, but provideBinding does not return that binding.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R
import androidx.databinding.DataBindingUtil
import app.AEFragment
import support.PromoBannerExpandedBinding
import app.PromoBannerExpandedResponse

class AEPromoBannerExpandedPresenter(
    host: AEFragment,
    model: PromoBannerExpandedResponse,
    parent: ViewGroup
) : AEPromoBannerPresenter(host, model, parent) {
    /**
     * Typed as ViewDataBinding, so contentView must cast it, and the expanded layout has to
     * generate PromoBannerExpandedBinding.
     */
    private val expandedBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(host.context),
        R.layout.component_promo_banner_expanded,
        parent,
        false
    )

    override fun provideBinding(): ViewDataBinding {
        return expandedBinding
    }

    /**
     * Required because provideBinding is overridden; the base contentView would cast this binding to
     * PromoBannerBinding.
     */
    override fun contentView(): View {
        return (expandedBinding as PromoBannerExpandedBinding).overlay
    }
}
