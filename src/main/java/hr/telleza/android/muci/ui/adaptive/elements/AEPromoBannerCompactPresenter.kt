package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.DatePicker
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.ElementHost
import support.MarkupParser
import support.PromoBannerCompactBinding
import support.PromoBannerCompactModel
import support.bindVisibility

/**
 * Compact promo banner with optional highlight and a combined accessibility text.
 */
class AEPromoBannerCompactPresenter(
    host: ElementHost,
    model: PromoBannerCompactModel,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerCompactModel>(host, model, parent) {
    @JvmField
    var compactBinding =
        PromoBannerCompactBinding.inflate(LayoutInflater.from(host.context), parent)
    /**
     * Parsed once, on first use. An absent subtitle becomes an empty string, so the announcement
     * never reads "null".
     */
    private val subtitle: String by lazy {
        model.subtitleText?.let { MarkupParser.getInstance().parse(it) }?.toString() ?: ""
    }

    override fun getBinding(): ViewDataBinding {
        return compactBinding
    }

    override fun bindView() {
        super.bindView()
        if (model.highlighted) {
            compactBinding.container.setBackgroundResource(R.drawable.overlay_card)
        }
        compactBinding.compactView.bindVisibility(0, modifyAlpha = false, animate = false, 7)

        // Screen readers announce title and subtitle together
        val presenter = this
        // The title is parsed again on every node info request, so title changes in the model are
        // picked up.
        compactBinding.compactView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                nodeInfo: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, nodeInfo)
                nodeInfo.className = DatePicker::class.java.name
                val title = MarkupParser.getInstance().parse(model.title)
                // Title and subtitle are joined with a newline. With no subtitle, the text ends in
                // the separator.
                nodeInfo.text = "$title \n ${presenter.subtitle}"
            }
        }
    }
}
