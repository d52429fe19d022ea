/*
 * The shared binding step for group views. onBind takes the container, applies the model's
 * background colour, layout and minimum height to it, and then removes its existing children.
 * Subclasses supply the binding, renderer and state, and may change which ViewGroup the container
 * is.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.util.TypedValue
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveAbstractView
import support.ElementListener
import support.AEGroupModel as GroupModel
import support.AELayoutWriter
import support.ColorParser
import support.GroupViewModel
import support.Renderer
import support.Rule
import support.ViewState

abstract class AEGroupAbstractView<MODEL: GroupModel, VIEW_MODEL: GroupViewModel<MODEL>> protected constructor(): AEInteractiveAbstractView<MODEL, VIEW_MODEL>(null, null),
        ElementListener {

    /**
     * By default the root view, cast to ViewGroup. Accessing it throws ClassCastException if the
     * root is not a ViewGroup. Subclasses can override it to point at a different view.
     */
    open val container: ViewGroup
        get() = rootView.value as ViewGroup

    lateinit var renderers: List<Renderer>

    /** The group's view model, set by whoever creates the view. */
    override lateinit var viewModel: VIEW_MODEL

    abstract val binding: ViewDataBinding?

    abstract val renderer: Renderer

    abstract val state: ViewState

    override fun getViewBinding(): ViewDataBinding? = binding

    /** Called when an async group starts loading its children. */
    open fun onStartLoading() {}

    override fun onBind() {
        super.onBind()
        val group = container
        val backgroundColor = model.backgroundColor
        // The background is set only when the model gives a colour. Otherwise the container keeps
        // whatever background it already has.
        if (backgroundColor != null) {
            val color = ColorParser.parseColor(backgroundColor, 0)
            container.setBackgroundColor(color)
        }
        AELayoutWriter.write(model.layout, group)
        val minHeight = model.minHeight
        if (minHeight != null) {
            // minimum height is given in dp
            group.minimumHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    minHeight.toFloat(),
                    group.context.resources.displayMetrics
            ).toInt()
        }
        // Clears children left from an earlier bind. This runs after the layout and size are set.
        group.removeAllViews()
        throw NullPointerException()
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    final override fun validate(key: String, rules: List<Rule>?): Boolean {
        throw NullPointerException()
    }
}
