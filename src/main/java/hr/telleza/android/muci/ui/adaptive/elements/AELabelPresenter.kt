package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import support.LabelModel

/**
 * Built with no context, model or parent. write returns binding, which starts as null.
 */
class AELabelPresenter protected constructor() : AEAbstractPresenter<LabelModel>(null, null, null) {
    private var binding: ViewDataBinding? = null

    override val write: ViewDataBinding?
        get() = binding
}
