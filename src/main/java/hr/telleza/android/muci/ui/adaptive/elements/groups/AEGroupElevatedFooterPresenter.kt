/*
 * Builds an elevated footer group: it inflates a footer layout whose content area hosts the
 * group's children, and fills a separate footer container with one view made by an injected
 * ElementViewFactory from the model's status. After base initialization, onInitialized adds that
 * view and then registers a one-shot layout listener. Once the footer has been measured, the
 * listener adds the footer's height to the content's bottom padding, so the content gains room
 * equal to the footer.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import app.AEFragment
import app.ElementViewFactory
import common.BindableGroup
import common.FooterBinding
import o.DocumentData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AEGroupElevatedFooterPresenter<MODEL : DocumentData>(
    elementContext: AEFragment, model: MODEL, parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(elementContext, model, parent), BindableGroup, KoinComponent {

    /*
     * Properties
     */
    override val groupView: ViewGroup
        get() = layout.content as ViewGroup

    override fun isEnabledByDefault(): Boolean {
        return true
    }

    /*
     * Fields
     */
    private val layout = DataBindingUtil.inflate<FooterBinding>(
        LayoutInflater.from(elementContext.context), R.layout.group_elevated_footer, parent, false
    )

    /**
     * Resolved lazily through Koin; onInitialized reads it only when status is non-null, so
     * without a status the factory is never fetched.
     */
    private val populator by this.inject<ElementViewFactory>()

    /*
     * Methods
     */
    override fun provideBinding(): ViewDataBinding {
        return layout
    }

    override fun onInitialized() {
        super.onInitialized()

        // With a null status no view is created and the container stays empty, but the listener
        // below is still registered and adds whatever height the empty container measures.
        model.status?.let { status ->
            val populator = populator.createView(fragment, status, layout.footerContainer as ViewGroup)
            populator.initialize()
            layout.footerContainer.addView(populator.view)
        }

        (layout.footerContainer as View).let {
            // Padding is deferred to a global layout callback because measuredHeight is only
            // meaningful after a layout pass.
            it.viewTreeObserver.addOnGlobalLayoutListener(FooterLayoutListener(it, this))
        }
    }

    // Once the footer is laid out, extends the content's bottom padding by the footer's height
    class FooterLayoutListener(
        private val footerView: View,
        private val presenter: AEGroupElevatedFooterPresenter<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removing the listener first means the padding is added once; otherwise every later
            // layout pass would add the footer height again and the padding would keep growing.
            footerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            presenter.layout.content.setPaddingRelative(
                presenter.layout.content.paddingStart,
                presenter.layout.content.paddingTop,
                presenter.layout.content.paddingEnd,
                presenter.layout.content.paddingBottom + (footerView as FrameLayout).measuredHeight
            )
        }
    }
}
