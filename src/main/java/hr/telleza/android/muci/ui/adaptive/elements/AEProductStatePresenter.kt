/*
 * Shows a product state label for one model entry and toggles its highlight when the event bus
 * reports a change for that entry. The binding is inflated at construction. onInitialized
 * subscribes to the "MAIN" channel under model.name and styles the label. onEvent then sets the
 * highlighted flag on the binding.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import app.AEProductState
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ColorParser
import support.ProductStateBinding
import support.ShapeUtils
import support.TextBinder

class AEProductStatePresenter(
    host: AEFragment,
    model: AEProductState,
    parent: ViewGroup
) : AEAbstractPresenter<AEProductState>(host, model, parent) {

    @JvmField
    var productState =
        DataBindingUtil.inflate<ProductStateBinding>(
            LayoutInflater.from(host.context),
            R.layout.component_product_state,
            parent,
            false
        )

    override fun provideBinding(): ViewDataBinding = productState

    override fun onInitialized() {
        super.onInitialized()

        // Subscribes this presenter to value changes of its key
        fragment.eventBus.channel("MAIN").subscribe(fragment, this, model.name)

        // When imageUrl is null, nothing is bound or styled, so the label keeps its layout
        // defaults.
        model.imageUrl?.let {
            val stateLabel = productState.stateLabel
            TextBinder.bindText(stateLabel as TextView, it)

            with(stateLabel) {
                // Converts 4 dp to pixels for each corner radius; at a display density of 2.0 this
                // gives 8 px.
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

    override fun onEvent(name: String, value: String, extra: String?) {
        super.onEvent(name, value, extra)

        // Only events whose value equals model.name take effect. An extra of exactly "true"
        // highlights the label, and any other extra, including null, clears the highlight.
        if (value == model.name) {
            productState.setHighlighted(extra == "true")
        }
    }
}
