package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ButtonWithLabelBinding
import app.AEFragment as ElementHost
import support.PromoButtonBinding
import app.PromoBannerWithButtonResponse as PromoBannerWithButtonModel

class AEPromoBannerWithButtonPresenter(
    host: ElementHost,
    model: PromoBannerWithButtonModel,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerWithButtonModel>(host, model, parent) {
    /**
     * A non-null footer selects the two-line layout; otherwise the single-line layout is
     * used.
     */
    private val withButtonBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(host.context),
        if (model.footer != null) R.layout.component_promo_with_button_2_lines_label
        else R.layout.component_promo_with_button,
        parent,
        false
    )

    override fun provideBinding(): ViewDataBinding {
        return withButtonBinding
    }

    override fun onInitialized() {
        super.onInitialized()
        // If the binding is not a ButtonWithLabelBinding, it is cast to PromoButtonBinding, which
        // fails for any other type.
        val gradientButton =
            (withButtonBinding as? ButtonWithLabelBinding)?.actionButton
                ?: (withButtonBinding as PromoButtonBinding).promoButton

        // White text unless the button colour is white or not set
        gradientButton.setTextColor(
            if (model.textStyle.colorHex?.equals(
                    "#FFFFFF",
                    ignoreCase = true
                ) == false
            ) Color.WHITE else Color.BLACK
        )
        // For example, an amount (opacity percent) of 40 gives startAlpha 0.4, and null gives 0.0. Missing
        // colours default to white. Color.parseColor throws on an unparseable hex.
        gradientButton.setup(
            endAlpha = 0f,
            startAlpha = (model.amount?.toDouble() ?: 0.0) / 100,
            endColor = model.textStyle.colorHex?.let { Color.parseColor(it) }
                ?: Color.WHITE,
            startColor = model.backgroundHex?.let { Color.parseColor(it) }
                ?: Color.WHITE,
        )
    }

    /** The banner's button runs its action on the screen. */
    fun onButtonClick() {
        actionHandler.handleAction(model.buttonAction)
    }

    fun applyTextStyle() {
        fragment.applyStyle(model.textStyle)
    }
}
