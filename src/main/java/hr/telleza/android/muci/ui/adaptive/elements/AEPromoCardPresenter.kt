/*
 * Presents a promo card: the card layout is inflated unattached, handed to the base presenter as
 * its binding, and after initialization a tap on the card root runs the element's action through
 * the host fragment.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import app.AEFragment
import response.PromoCard
import support.PromoCardBinding

class AEPromoCardPresenter(
    host: AEFragment,
    element: PromoCard,
    parent: ViewGroup
) : AEAbstractPresenter<PromoCard>(host, element, parent) {

    @JvmField
    val promoCardBinding: PromoCardBinding =
        DataBindingUtil
            .inflate<PromoCardBinding>(LayoutInflater.from(host.context), R.layout.ae_promo_card, parent, false)

    override fun provideBinding(): ViewDataBinding = promoCardBinding

    override fun onInitialized() {
        super.onInitialized()
        // No click listener is set when the action is null or its type name is "ActionDisable".
        model
            .action
            ?.takeIf { it.typeName != "ActionDisable" }
            ?.let { action ->
                promoCardBinding.cardRoot.setOnClickListener {
                    fragment.doAction(action)
                }
            }
    }

}
