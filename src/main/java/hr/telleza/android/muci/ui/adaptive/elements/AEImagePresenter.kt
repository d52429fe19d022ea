package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.ClickBindable
import o.ImageElement
import o.ImageElementBinding
import o.PresenterHost
import o.applyClickEffect

class AEImagePresenter(hostProvider: PresenterHost,
                       element: ImageElement,
                       parent: ViewGroup): AEAbstractPresenter<ImageElement>(hostProvider, element, parent), ClickBindable {

    @JvmField
    var binding: ImageElementBinding = DataBindingUtil.inflate(LayoutInflater.from(hostProvider.context), R.layout.element_image, parent, false)

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun configuration() {
        // Base configuration runs first, so the width set below is applied last.
        super.configuration()

        // Width mode 1 stretches the image over the full width
        binding.image.layoutParams.width = if (element.widthMode == 1) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The listener and click effect go on the container, so the whole element is the tap target,
     * not only the image. Returning true reports that the listener was bound.
     */
    override fun bindClickListener(listener: View.OnClickListener): Boolean {
        val view = binding.container
        view.setOnClickListener(listener)
        view.applyClickEffect()
        return true
    }
}
