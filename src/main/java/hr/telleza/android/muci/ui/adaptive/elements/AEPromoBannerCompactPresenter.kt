/*
 * Presents a compact promo banner whose card background, ripple and accessibility text are set up
 * in onInitialized. The subtitle is parsed from markup lazily and cached. The title is parsed
 * again each time the toolbar's accessibility node info is built, and the two are joined into one
 * spoken text.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import app.AEFragment as ElementHost
import o.MarkupParser
import o.ViewExtensions
import o.PromoBannerCompactBinding
import o.DataMatchResult as PromoBannerCompactModel

class AEPromoBannerCompactPresenter(
    host: ElementHost,
    model: PromoBannerCompactModel,
    parent: ViewGroup
) : AEAbstractPresenter<PromoBannerCompactModel>(host, model, parent) {
    @JvmField
    var compactBinding =
        PromoBannerCompactBinding.inflate(LayoutInflater.from(host.context), parent)
    private val subtitle: String by lazy {
        // A null subtitle yields an empty string, so the spoken text then ends right after the
        // line-break separator.
        model.subtitle?.let { MarkupParser.parser().parseMarkup(it) }?.toString() ?: ""
    }

    override fun provideBinding(): ViewDataBinding {
        return compactBinding
    }

    override fun onInitialized() {
        super.onInitialized()
        if (model.flag) {
            compactBinding.card.setBackgroundResource(R.drawable.overlay_card)
        }
        // applyRipple is an extension declared inside ViewExtensions, so it can only be called
        // within this with block.
        with(ViewExtensions) { compactBinding.toolbar.applyRipple() }

        // Screen readers announce title and subtitle together
        val presenter = this
        compactBinding.toolbar.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                nodeInfo: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, nodeInfo)
                nodeInfo.className = View::class.java.name
                val title = MarkupParser.parser().parseMarkup(model.title)
                nodeInfo.text = "$title \n ${presenter.subtitle}"
            }
        }
    }
}
