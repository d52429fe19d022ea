package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import model.Label

/**
 * Built with no context, model or parent. provideBinding returns binding, which starts as null.
 */
class AELabelPresenter protected constructor() : AEAbstractPresenter<Label>(null, null, null) {
    private var binding: ViewDataBinding? = null

    override fun provideBinding(): ViewDataBinding = binding!!
}
