/*
 * Turns a model's barcode value into an image shown in the binding. For "barcode/qr" a 160dp
 * square bitmap is made at once. For "barcode/pdf417" generation waits for the container's first
 * global layout, because its width is needed. When the model is enabled, the raw value is also
 * shown in the label. Subclasses may change the encoded text by overriding barcodeValue, while
 * onInitialized and provideBinding stay final.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import hr.telleza.android.jimba.mUCI.sk.R
import support.BarcodeBinding
import support.BarcodeGenerator
import app.AEBarcodeBase
import app.AEFragment

open class AEBarcodePresenter<T : AEBarcodeBase>(
    fragment: AEFragment,
    model: T,
    parent: ViewGroup
) : AEAbstractPresenter<T>(fragment, model, parent) {

    @JvmField
    val barcodeBinding: BarcodeBinding = DataBindingUtil.inflate<BarcodeBinding>(
        LayoutInflater.from(fragment.context),
        R.layout.element_ae_barcode,
        parent,
        false
    )

    final override fun provideBinding(): ViewDataBinding = barcodeBinding

    final override fun onInitialized() {
        super.onInitialized()
        // A null value skips all rendering and leaves the label as the layout defines it.
        barcodeValue()?.let {
            if (model.format == "barcode/qr") {
                val context = fragment.requireContext()
                // 160dp converted to pixels, e.g. 320px on a density of 2; the same value is used
                // for width and height.
                val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    160f,
                    context.resources.displayMetrics
                ).toInt()
                // A null bitmap from the generator leaves the image view unchanged.
                BarcodeGenerator.encodeQrCode(it, size, size)?.also { bitmap ->
                    barcodeBinding.aePagerAdapter.setImageBitmap(bitmap)
                }
            } else if (model.format == "barcode/pdf417") {
                // Before layout the container's width is 0, so the PDF417 bitmap is built later by
                // LayoutListener.
                barcodeBinding.container.let { container ->
                    container.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(container, it, this))
                }
            }
            // The label shows the same string that was encoded.
            if (model.enabled) {
                barcodeBinding.label.apply {
                    visibility = View.VISIBLE
                    text = it
                }
            }
        }
    }

    protected open fun barcodeValue(): String? = model.payload

    /**
     * One-shot listener that builds the PDF417 bitmap from the container's measured width and
     * writes it into the presenter's binding.
     */
    class LayoutListener(
        private val view: View,
        private val value: String,
        private val presenter: AEBarcodePresenter<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed first so the bitmap is generated once, not on every later layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // The cast throws ClassCastException if the container is not a LinearLayout.
            val barcodeWidth = (view as LinearLayout).width
            val barcodeHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                130f,
                presenter.fragment.requireContext().resources.displayMetrics
            )
            // Width is 70% of the container and height is 130dp, e.g. a 1000px container at
            // density 3 gives a 700 x 390 bitmap.
            BarcodeGenerator.encodePdf417(value, (barcodeWidth * 0.7).toInt(), barcodeHeight.toInt())?.also {
                presenter.barcodeBinding.aePagerAdapter.setImageBitmap(it)
            }
        }
    }

    companion object
}
