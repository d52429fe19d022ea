package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ButtonWithLabelBinding
import support.DataBindings
import support.ElementHost
import support.PromoButtonBinding
import support.PromoBannerWithButtonModel

class AEPromoBannerWithButtonPresenter(
    host: ElementHost,
    model: PromoBannerWithButtonModel,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerWithButtonModel>(host, model, parent) {
    /**
     * A non-null secondaryLabel selects the two-line layout; otherwise the single-line layout is
     * used.
     */
    private val withButtonBinding = DataBindings.inflateBinding<ViewDataBinding>(
        LayoutInflater.from(host.context),
        if (model.secondaryLabel != null) R.layout.component_promo_with_button_2_lines_label
        else R.layout.component_promo_with_button,
        parent,
        false
    )

    override fun getBinding(): ViewDataBinding {
        return withButtonBinding
    }

    override fun bindView() {
        super.bindView()
        // If the binding is not a ButtonWithLabelBinding, it is cast to PromoButtonBinding, which
        // fails for any other type.
        val gradientButton =
            (withButtonBinding as? ButtonWithLabelBinding)?.gradientButton
                ?: (withButtonBinding as PromoButtonBinding).promoButton

        // White text unless the button colour is white or not set
        gradientButton.setTextColor(
            if (model.textStyle.colorHex?.equals(
                    "#FFFFFF",
                    ignoreCase = true
                ) == false
            ) Color.WHITE else Color.BLACK
        )
        // For example, an opacityPercent of 40 gives startAlpha 0.4, and null gives 0.0. Missing
        // colours default to white. Color.parseColor throws on an unparseable hex.
        gradientButton.setup(
            endAlpha = 0f,
            startAlpha = (model.opacityPercent?.toDouble() ?: 0.0) / 100,
            endColor = model.textStyle.colorHex?.let { Color.parseColor(it) }
                ?: Color.WHITE,
            startColor = model.backgroundHex?.let { Color.parseColor(it) }
                ?: Color.WHITE,
        )
    }

    fun applyTextStyle() {
        host.applyStyle(model.textStyle)
    }
}
