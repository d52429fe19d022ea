/*
 * Presents a promo message: its layout is inflated unattached and served as the base presenter's
 * binding. On initialization, the message data's action, if any, runs at once through the host
 * fragment with no user input.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import app.AEFragment
import support.PromoMessage

class AEPromoMessagePresenter(
        host: AEFragment,
        element: PromoMessage,
        parent: ViewGroup
) : AEAbstractPresenter<PromoMessage>(host, element, parent) {

        val binding: ViewDataBinding

    init {
        binding = DataBindingUtil
            .inflate<ViewDataBinding>(LayoutInflater.from(host.context), R.layout.ae_promo_message, parent, false)
    }

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()
        // A null action leaves the message as a static view.
        model
            .data
            .action
            ?.let (fragment::doAction)
    }

}
