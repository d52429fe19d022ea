/*
 * Shows a square promo banner that only inflates its layout and hands that binding to the base
 * presenter, with no customisation after initialisation.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import androidx.databinding.DataBindingUtil
import app.AEFragment
import support.PromoBannerSquareBinding
import response.PromoBannerSquare

class AEPromoBannerSquarePresenter(
    host: AEFragment,
    model: PromoBannerSquare,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerSquare>(host, model, parent) {

    @JvmField
    var squareBinding = DataBindingUtil.inflate<PromoBannerSquareBinding>(
        LayoutInflater.from(host.context),
        R.layout.component_promo_banner_square,
        parent,
        false
    )

    override fun provideBinding(): ViewDataBinding {
        return squareBinding
    }

}
