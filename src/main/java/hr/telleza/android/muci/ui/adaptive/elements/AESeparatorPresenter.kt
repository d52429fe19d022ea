/*
 * Presents a separator: it only inflates the separator layout, unattached to the parent, and gives
 * that binding to the base presenter, adding no behaviour of its own.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import app.AEFragment
import o.AESeparator

class AESeparatorPresenter(
    host: AEFragment,
    element: AESeparator,
    parent: ViewGroup
): AEAbstractPresenter<AESeparator>(host, element, parent) {

    val binding: ViewDataBinding

    init {
        val inflater = LayoutInflater.from(host.context)
        // The binding is created once in the constructor and returned unchanged by provideBinding.
        binding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.ae_separator, parent, false)
    }

    override fun provideBinding(): ViewDataBinding = binding
}
