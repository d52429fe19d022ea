package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import model.Label
import support.LabelBinding

/**
 * Built with no context, model or parent. provideBinding returns binding, which starts as null.
 */
class AELabelPresenter : AEAbstractPresenter<Label> {
    private var binding: ViewDataBinding? = null

    protected constructor() : super(null, null, null)

    /** The label of a screen: element_ae_label, which binds its model's text, max lines and alignment. */
    constructor(host: AEFragment, element: Label, parent: ViewGroup) : super(host, element, parent) {
        binding = DataBindingUtil.inflate<LabelBinding>(LayoutInflater.from(host.context), R.layout.element_ae_label, parent, false)
    }

    override fun provideBinding(): ViewDataBinding = binding!!
}
