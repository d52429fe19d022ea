package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import support.AEHost
import support.SeparatorElement

/**
 * This presenter has no onBind logic and only inflates the ae_separator layout.
 */
class AESeparatorPresenter(
    host: AEHost,
    element: SeparatorElement,
    parent: ViewGroup
): AEAbstractPresenter<SeparatorElement>(host, element, parent) {

    override val binding: ViewDataBinding

    init {
        val inflater = LayoutInflater.from(host.context)
        binding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.ae_separator, parent, false)
    }

}
