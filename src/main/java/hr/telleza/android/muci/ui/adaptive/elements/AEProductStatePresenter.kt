package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ColorParser
import support.DataBindings
import support.ElementHost
import support.ProductStateBinding
import support.ProductStateModel
import support.ShapeUtils
import support.bindText

/**
 * Presenter for a product state element. It inflates component_product_state and highlights it
 * when a value change matches the model key.
 */
class AEProductStatePresenter(
    host: ElementHost,
    model: ProductStateModel,
    parent: ViewGroup
) : AEAbstractPresenter<ProductStateModel>(host, model, parent) {

    @JvmField
    var productState =
        DataBindings.inflateBinding<ProductStateBinding>(
            LayoutInflater.from(host.context),
            R.layout.component_product_state,
            parent,
            false
        )

    override fun getBinding(): ViewDataBinding = productState

    override fun bindView() {
        super.bindView()

        // Subscribes this presenter to value changes of its key
        host.itemRegistry().scope("MAIN").register(host, this, model.key)

        // The label is only styled when imageUrl is non-null; otherwise it keeps the layout
        // defaults.
        model.imageUrl?.let {
            val stateLabel = productState.stateLabel
            (stateLabel as TextView).bindText(it)

            with(stateLabel) {
                // 4dp in pixels, used for all four corner radii; at density 2.0 this gives 8px.
                val dimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)
                setBackgroundDrawable(
                    ShapeUtils.roundedRectDrawable(
                        ColorParser.parseColor(model.cornerColor, 0),
                        dimen,
                        dimen,
                        dimen,
                        dimen,
                        96
                    )
                )
            }
        }
    }

    /**
     * Only an extra of exactly "true" highlights; null or any other text clears the highlight.
     */
    override fun onValueChanged(name: String, value: String, extra: String?) {
        super.onValueChanged(name, value, extra)

        if (value == model.key) {
            productState.setHighlighted(extra == "true")
        }
    }
}
