package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import androidx.databinding.DataBindingUtil
import app.AEFragment
import app.AEPromoBanner
import app.PromoBannerBinding

/**
 * Base promo banner; subclasses swap the layout through provideBinding and the highlight target
 * through contentView.
 */
open class AEPromoBannerPresenter(
    host: AEFragment,
    model: AEPromoBanner,
    parent: ViewGroup
) : AEAbstractPresenter<AEPromoBanner>(host, model, parent) {

    private val promoBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(host.context),
        R.layout.component_promo_banner,
        parent,
        false
    )

    override fun provideBinding(): ViewDataBinding {
        return promoBinding
    }

    /**
     * Uses provideBinding(), so any subclass that overrides provideBinding must override this as well, or
     * the cast fails.
     */
    protected open fun contentView(): View {
        return (provideBinding() as PromoBannerBinding).container
    }

    /**
     * Final, so the highlight step always runs; subclasses customise it only through contentView.
     */
    final override fun onInitialized() {
        super.onInitialized()

        if (model.flag) {
            contentView().setBackgroundResource(R.drawable.overlay_card)
        }
    }
}
