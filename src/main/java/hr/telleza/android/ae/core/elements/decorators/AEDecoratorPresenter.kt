package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import support.AppComponents
import support.ElementModel
import support.ElementPresenter
import support.ErrorInfo
import support.EventLogger
import support.ItemDescriptor
import support.Labeled
import support.PresenterContext
import support.ValueHandler
import support.ViewStyler

/**
 * Base class for wrapping decorators.
 *
 * - Wraps a delegate ElementPresenter created by the default view factory.
 * - Applies background, style, theme, weight and gravity from the model onto its view.
 * - Forwards lifecycle and interface calls to the delegate.
 **/


open class AEDecoratorPresenter<MODEL : ElementModel>(
    context: PresenterContext,
    model: MODEL,
    parent: ViewGroup
) : AEAbstractPresenter<MODEL>(context, model, parent), Labeled, ValueHandler {

    companion object

    /**
     * When the delegate is not Labeled, the name falls back to DEFAULT, the view counts as
     * visible, and it counts as not interactive.
     */
    final override val name: String
        get() = (delegate as? Labeled)?.name ?: "DEFAULT"

    final override fun isVisible(): Boolean {
        return (delegate as? Labeled)?.isVisible() ?: true
    }

    final override fun isInteractive(): Boolean {
        return (delegate as? Labeled)?.isInteractive() ?: false
    }

    final override fun canShow(): Boolean {
        // Without a click handler, visibility follows the delegate. With one, the base class rule
        // decides.
        return if (model.clickHandler == null) {
            delegate.canShow()
        }  else {
            super.canShow()
        }
    }

    final override fun applyState(s: Boolean, rules: Array<String>?) {
        // State rules reach only a Labeled delegate. Otherwise this call does nothing.
        when (delegate) {
            is Labeled -> (delegate as Labeled).applyState(s, rules)
        }
    }

    final override fun attach(logger: EventLogger): EventLogger {
        return delegate.attach(logger)
    }
    /** Error listener supplied by the parent element. */
    private var listener: (String, ErrorInfo) -> Unit = { _, _ -> }

    // Presenter that's actually displayed
    val delegate: ElementPresenter

    private val viewBinding: ViewDataBinding

    init {
        // The delegate is created at construction, before any bind. Its binding is captured once
        // here and getBinding returns it.
        delegate = context.viewFactories.defaultFactory.createView(
            context,
            model.descriptor,
            parent
        )
        viewBinding  = delegate.getBinding()
    }
    // -- lifecycle
    override fun onBind() {
        super.onBind()
        // The delegate is bound first. The background, style, theme and layout params below are
        // applied after it.
        delegate.onBind()
        // Apply background from model
        model.background?.let {
            AppComponents.getInstance().ui().backgroundLoader().bind(it, viewLazy.value.context).observe(viewLazy.value) { r ->
                    viewLazy.value.background = r.drawable
            }
        }
        // Current paddings, read but not used
        @Suppress("UNUSED_VARIABLE") val start = viewLazy.value.paddingLeft
        @Suppress("UNUSED_VARIABLE") val top = viewLazy.value.paddingTop
        @Suppress("UNUSED_VARIABLE") val end = viewLazy.value.paddingRight
        @Suppress("UNUSED_VARIABLE") val bottom = viewLazy.value.paddingBottom
        viewLazy.value.let {
            ViewStyler.applyStyle(model.context, it )
            ViewStyler.applyTheme(model.style, it )
        }
        // Apply weight to standard layout params. For now only Linear layout params
        model.weight?.let { w ->
            val lpOrig = viewLazy.value.layoutParams
            // With no params yet, the container's params are reused or converted to LinearLayout
            // params.
            val p = if (lpOrig == null) {
                val lpTo = container.layoutParams
                if (lpTo is LinearLayout.LayoutParams) lpTo
                else LinearLayout.LayoutParams(lpTo)
            } else if (lpOrig is LinearLayout.LayoutParams)
                lpOrig
            else
                LinearLayout.LayoutParams(lpOrig)
            // Width 0 lets the weight alone size the view along a horizontal LinearLayout. For
            // example, weights 1 and 2 split the free width one third to two thirds.
            p.width = 0
            p.weight = w
            viewLazy.value.layoutParams = p
        }
        // Apply gravity: -1 start, 0 center, 1 end
        val g = when(model.gravity) {
            -1 -> android.view.Gravity.START
            0 -> android.view.Gravity.CENTER
            1 -> android.view.Gravity.END
            else -> null
        }
        // Gravity is set only on Linear or Frame layout params. Other params, and codes outside
        // -1..1, leave gravity unchanged.
        g?.let {
            val lp = viewLazy.value.layoutParams
            when (lp) {
                is LinearLayout.LayoutParams -> lp.gravity = it
                is FrameLayout.LayoutParams -> lp.gravity = it
            }
        }
    }
    final override fun onUnbind() {
    }

    final override fun setListener(listener: (String, ErrorInfo) -> Unit) {
        this.listener = listener
        // not passed on to the delegate
    }

    final override fun getBinding(): ViewDataBinding {
        return viewBinding
    }

    final override fun handleValue(key: String, values: List<ItemDescriptor>?): Boolean {
        (delegate as? ValueHandler)?.let {
            return it.handleValue(key, values)
        }
        // False when the delegate is not a ValueHandler.
        return false
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }

}
