/*
 * Shows any AEModel through the fixed unknown layout and tells the model it was presented once the
 * base setup has finished.
 */
package hr.telleza.android.ae.core.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AEFragment
import app.AEModel
import app.LayoutUnknownBinding
import hr.telleza.android.ae.core.R

/**
 * Default Unknown AE presenter.
 */
class AEUnknownPresenter(fragment: AEFragment, model: AEModel, container: ViewGroup) :
    AEAbstractPresenter<AEModel>(fragment, model, container) {

    /**
     * Binding for AE unknown, inflated on creation.
     */
    @JvmField
    var binding: LayoutUnknownBinding = DataBindingUtil.inflate(
        LayoutInflater.from(fragment.context),
        R.layout.layout_unknown,
        container, false
    )

    /**
     * The base class takes its view from this binding's root and sets variable 20 on it.
     */
    override fun provideBinding(): ViewDataBinding = binding

    override fun initialize() {
        super.initialize()
        // Runs after super.initialize, so the bound variables and the visible and enabled
        // observers already exist when the model is told.
        model.onPresented()
    }
}
