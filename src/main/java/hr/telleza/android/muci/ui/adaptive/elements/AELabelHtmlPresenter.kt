/*
 * Shows an HTML label element: its layout is inflated into a generic binding and handed to the
 * base presenter, and this class sets no content of its own.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import app.AEFragment
import core.HtmlLabelStatus

class AELabelHtmlPresenter(
    context: AEFragment,
    model: HtmlLabelStatus,
    parent: ViewGroup,
) : AEAbstractPresenter<HtmlLabelStatus>(context, model, parent) {

    /**
     * Typed as plain ViewDataBinding because this presenter reads no views from it.
     */
    private val binding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context.context),
            R.layout.layout_element_label_html,
            parent,
            false
        )

    override fun provideBinding(): ViewDataBinding = binding
}
