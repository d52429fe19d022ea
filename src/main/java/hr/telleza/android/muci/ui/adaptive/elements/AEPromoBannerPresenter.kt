package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.DataBindings
import support.ElementHost
import support.PromoBannerBinding
import support.PromoBannerModel

/**
 * Base promo banner; subclasses swap the layout through getBinding and the highlight target
 * through contentView.
 */
open class AEPromoBannerPresenter(
    host: ElementHost,
    model: PromoBannerModel,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerModel>(host, model, parent) {

    private val promoBinding = DataBindings.inflateBinding<ViewDataBinding>(
        LayoutInflater.from(host.context),
        R.layout.component_promo_banner,
        parent,
        false
    )

    override fun getBinding(): ViewDataBinding {
        return promoBinding
    }

    /**
     * Uses getBinding(), so any subclass that overrides getBinding must override this as well, or
     * the cast fails.
     */
    protected open fun contentView(): View {
        return (getBinding() as PromoBannerBinding).contentLayout
    }

    /**
     * Final, so the highlight step always runs; subclasses customise it only through contentView.
     */
    final override fun bindView() {
        super.bindView()

        if (model.highlighted) {
            contentView().setBackgroundResource(R.drawable.overlay_card)
        }
    }
}
