package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import app.AEFragment
import app.AEModel
import app.AEPresenter
import o.AnalyticsEventLogger
import support.AELayoutWriter
import support.AEUpdatable
import support.AppComponents
import support.ElementModel
import support.ErrorInfo
import support.Labeled

/**
 * Base class for wrapping decorators.
 *
 * - Wraps a delegate ElementPresenter created by the default view factory.
 * - Applies background, style, theme, weight and gravity from the model onto its view.
 * - Forwards lifecycle and interface calls to the delegate.
 **/


open class AEDecoratorPresenter<MODEL : ElementModel>(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEAbstractPresenter<MODEL>(context, model, parent), Labeled, AEUpdatable {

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
            super<AEAbstractPresenter>.canShow()
        }
    }

    final override fun publish(s: Boolean, rules: Array<String>?) {
        // State rules reach only a Labeled delegate. Otherwise this call does nothing.
        when (delegate) {
            is Labeled -> (delegate as Labeled).publish(s, rules)
        }
    }

    final override fun fillAnalytics(logger: AnalyticsEventLogger): AnalyticsEventLogger {
        return delegate.fillAnalytics(logger)
    }
    /** Error listener supplied by the parent element. */
    private var listener: (String, ErrorInfo) -> Unit = { _, _ -> }

    // Presenter that's actually displayed
    val delegate: AEPresenter

    private val viewBinding: ViewDataBinding

    init {
        // The delegate is created at construction, before any bind. Its binding is captured once
        // here and getBinding returns it.
        delegate = context.viewFactory.createView(
            context,
            model.descriptor,
            parent
        )
        viewBinding  = delegate.provideBinding()
    }
    // -- lifecycle
    override fun onInitialized() {
        super.onInitialized()
        // The delegate is bound first. The background, style, theme and layout params below are
        // applied after it.
        delegate.initialize()
        // Apply background from model
        model.background?.let {
            AppComponents.getInstance().ui().backgroundLoader().bind(it, view.context).observe(view) { r ->
                    view.background = r.drawable
            }
        }
        // Current paddings, read but not used
        @Suppress("UNUSED_VARIABLE") val start = view.paddingLeft
        @Suppress("UNUSED_VARIABLE") val top = view.paddingTop
        @Suppress("UNUSED_VARIABLE") val end = view.paddingRight
        @Suppress("UNUSED_VARIABLE") val bottom = view.paddingBottom
        view.let {
            AELayoutWriter.write(model.context, it )
            AELayoutWriter.write(model.style, it )
        }
        // Apply weight to standard layout params. For now only Linear layout params
        model.weight?.let { w ->
            val lpOrig = view.layoutParams
            // With no params yet, a copy of the container's params is converted to LinearLayout
            // params.
            val p = if (lpOrig == null) {
                val lpTo: ViewGroup.LayoutParams? = container.layoutParams
                if (lpTo != null) LinearLayout.LayoutParams(lpTo)
                else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else if (lpOrig is LinearLayout.LayoutParams)
                lpOrig
            else
                LinearLayout.LayoutParams(lpOrig)
            // Width 0 lets the weight alone size the view along a horizontal LinearLayout. For
            // example, weights 1 and 2 split the free width one third to two thirds.
            p.width = 0
            p.weight = w
            view.layoutParams = p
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
            val lp = view.layoutParams
            when (lp) {
                is LinearLayout.LayoutParams -> lp.gravity = it
                is FrameLayout.LayoutParams -> lp.gravity = it
            }
        }
    }
    fun onUnbind() {
    }

    fun setListener(listener: (String, ErrorInfo) -> Unit) {
        this.listener = listener
        // not passed on to the delegate
    }

    /**
     * The binding is the delegate's, whose variable is the delegate itself (bound in its own initialize).
     */
    final override fun bindVariables() {
    }

    final override fun provideBinding(): ViewDataBinding {
        return viewBinding
    }

    final override fun update(key: String, values: List<AEModel>?): Boolean {
        (delegate as? AEUpdatable)?.let {
            return it.update(key, values)
        }
        // False when the delegate is not an AEUpdatable.
        return false
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }

}
