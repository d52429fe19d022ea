package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import support.AEHost
import support.PromoCardBinding
import support.PromoCardElement

class AEPromoCardPresenter(
    host: AEHost,
    element: PromoCardElement,
    parent: ViewGroup
) : AEAbstractPresenter<PromoCardElement>(host, element, parent) {

    @JvmField
    val promoCardBinding: PromoCardBinding =
        DataBindingUtil
            .inflate<PromoCardBinding>(LayoutInflater.from(host.context), R.layout.ae_promo_card, parent, false)

    override val binding: ViewDataBinding
        get() = promoCardBinding

    override fun onBind() {
        super.onBind()
        // A click listener is attached only when the element has an action whose title is not
        // "ActionDisable"; otherwise the card stays unclickable.
        element
            .action
            ?.takeIf { it.title != "ActionDisable" }
            ?.let { action ->
                promoCardBinding.promoCard.setOnClickListener {
                    host.onAction(action)
                }
            }
    }

}
