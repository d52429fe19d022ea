/*
 * Presents an AEImage element through an inflated element_image binding. Once initialized, it
 * sizes the image from the model's index. Clicks go to the binding's root view, which also gets a
 * ripple.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import app.AEFragment
import app.AEImage
import o.ImageElementBinding
import o.ViewExtensions

class AEImagePresenter(hostProvider: AEFragment,
                       element: AEImage,
                       parent: ViewGroup): AEAbstractPresenter<AEImage>(hostProvider, element, parent) {

    /**
     * Inflated with attachToParent set to false, so the parent's layout params apply but the view
     * is not added to the parent here.
     */
    @JvmField
    var binding: ImageElementBinding = DataBindingUtil.inflate(LayoutInflater.from(hostProvider.context), R.layout.element_image, parent, false)

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun onInitialized() {
        super.onInitialized()

        // Width mode 1 stretches the image over the full width
        binding.image.layoutParams.width = if (model.index == 1) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Returns true to report that it attached the listener. The click target is the whole root
     * view, not only the image.
     */
    override fun bindClickListener(listener: (View) -> Unit): Boolean {
        val view = binding.root
        view.setOnClickListener(listener)
        with(ViewExtensions) { view.applyRipple() }
        return true
    }
}
