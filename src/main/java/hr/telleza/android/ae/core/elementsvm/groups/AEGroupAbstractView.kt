package hr.telleza.android.ae.core.elementsvm.groups

import android.util.TypedValue
import android.view.ViewGroup
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveAbstractView
import support.ElementListener
import support.AEGroupModel as GroupModel
import support.AELayoutWriter
import support.ColorParser
import support.GroupViewModel
import support.Renderer
import support.Rule

abstract class AEGroupAbstractView<MODEL: GroupModel, VIEW_MODEL: GroupViewModel<MODEL>> protected constructor(): AEInteractiveAbstractView<MODEL, VIEW_MODEL>(null, null),
        ElementListener {

    /**
     * Defaults to the root view, which must be a ViewGroup or the cast throws.
     */
    open val container: ViewGroup
        get() = rootView.value as ViewGroup

    lateinit var renderers: List<Renderer>

    override fun onBind() {
        super.onBind()
        val group = container
        val backgroundColor = model.backgroundColor
        // Without a model color the current background stays.
        if (backgroundColor != null) {
            val color = ColorParser.parseColor(backgroundColor, 0)
            container.setBackgroundColor(color)
        }
        AELayoutWriter.write(model.layout, group)
        val minHeight = model.minHeight
        // Skipped when absent; 48 dp at density 2.0 gives 96 px, and toInt drops any fraction.
        if (minHeight != null) {
            // minimum height is given in dp
            group.minimumHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    minHeight.toFloat(),
                    group.context.resources.displayMetrics
            ).toInt()
        }
        // Clears any children left from an earlier bind.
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
