/*
 * Builds a constraint-based group of child views. Each child model that is a ConstraintModel gets
 * a view from the fragment's view factory, a newly generated view id, and an entry mapping its
 * model id to that view id. Once every view is attached, the layout's constraints are cloned into
 * a ConstraintSet. Each child's rules are then turned into connections to the parent or to
 * siblings by mapped id, and its width and height are chosen. The set is applied once at the end.
 */
package hr.telleza.android.ae.core.elements.groups

import androidx.databinding.DataBindingUtil
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.AEFragment
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import support.BottomMarker
import support.ConstraintGroupBinding
import support.ConstraintGroupModel
import support.ConstraintModel
import support.EndMarker
import support.ParentBottom
import support.ParentEnd
import support.ParentStart
import support.ParentTop
import support.StartMarker
import support.TopMarker

// Side identifiers used by the constraint set
private const val SIDE_TOP = 3
/**
 * These codes go straight into ConstraintSet.connect as side arguments, so they must equal its
 * TOP, BOTTOM, START and END values.
 */
private const val SIDE_BOTTOM = 4
private const val SIDE_START = 6
private const val SIDE_END = 7
private const val SIDE_UNSET = -1

class AEGroupConstraintPresenter<MODEL : ConstraintGroupModel> constructor(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent) {

    /**
     * Inflated without attaching to parent; its container is the ConstraintLayout that groupView
     * exposes and addAllChildren clones and rewrites.
     */
    @JvmField
    var groupBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context.context), R.layout.view_adaptive_group_constraint, parent, false
    ) as ConstraintGroupBinding

    override val groupView: ViewGroup
        get() = groupBinding.container

    override fun provideBinding(): ViewDataBinding = groupBinding

    override fun addAllChildren(parent: ViewGroup) {

        val factory = fragment.viewFactory
        val idMap = HashMap<String, Int>()
        // Children of any other model type are dropped and get no view.
        val childElements = model.children.mapNotNull { it as? ConstraintModel }

        childElements.forEach { child ->
            val view = factory.createView(fragment, child, parent)
            elements.add(view)
            parent.addView(view.view)
            // ConstraintSet.clone requires every child of the layout to have an id, so ids must be
            // assigned before the clone below. If two children share a model id, the later one
            // overwrites the map entry and both presenters resolve to its view id.
            view.view.id = View.generateViewId()
            idMap[child.id] = view.view.id
        }

        val constraintLayout = groupBinding.container
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        elements.forEach { item ->
            val presenter = item as AEDecoratorConstraintPresenter<*>
            val model = presenter.model as ConstraintModel

            val id = idMap.getValue(model.id)

            // start and end record whether a StartMarker or EndMarker rule was applied; the four
            // parent values hold the target last connected on each side and stay -1 when there is
            // none.
            var start = false
            var parentStart = -1
            var end = false
            var parentEnd = -1
            var parentTop = -1
            var parentBottom = -1

            model.constraints.forEach { rule ->

                var margin: Int? = null
                if (rule.margin != null) {
                    // Margins arrive in dp and are converted to pixels; toInt truncates first, so
                    // 8.7 becomes 8 dp, which is 16 px at density 2.
                    margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        rule.margin.toInt().toFloat(),
                        presenter.view.context.resources.displayMetrics
                    ).toInt()
                }

                when (rule.type) {
                    is StartMarker -> {
                        AEDecoratorConstraintPresenter.applyConnections(
                            constraintSet, id, margin, true
                        )
                        // Only a flag; it keeps the width below from being overwritten once the
                        // rules are done.
                        start = true
                    }
                    is EndMarker -> {
                        AEDecoratorConstraintPresenter.applyConnections(
                            constraintSet, id, margin, false
                        )
                        end = true
                    }
                    is TopMarker -> {
                        AEDecoratorConstraintPresenter.setTarget(constraintSet, id, margin, true)
                    }
                    is BottomMarker -> {
                        AEDecoratorConstraintPresenter.setTarget(constraintSet, id, margin, false)
                    }
                    else -> {
                        // 0 is ConstraintSet's parent id, so a rule without targetId attaches to
                        // the group itself. A targetId naming no child in this group makes
                        // getValue throw.
                        val target = if (rule.targetId != null) idMap.getValue(rule.targetId) else 0
                        val anchor = rule.anchor

                        val toSide = AEDecoratorConstraintPresenter.typeCode(rule.type)
                        // With an explicit anchor, that side of the target is used. Against the
                        // parent, the same side is used (start to parent start). Against a
                        // sibling, the opposite side is used, so ParentStart with a target puts
                        // this view's start at the sibling's end.
                        val connectTo = when {
                            anchor != null -> AEDecoratorConstraintPresenter.typeCode(anchor)
                            rule.targetId == null -> AEDecoratorConstraintPresenter.typeCode(rule.type)
                            else -> when (rule.type) {
                                is ParentStart -> SIDE_END
                                is ParentEnd -> SIDE_START
                                is ParentTop -> SIDE_BOTTOM
                                is ParentBottom -> SIDE_TOP
                                else -> SIDE_UNSET
                            }
                        }

                        val isHorizontal =
                            toSide == SIDE_END || toSide == SIDE_START

                        // A horizontal side is never connected to a vertical one and vice versa
                        val connects = if (isHorizontal) {
                            connectTo != SIDE_TOP && connectTo != SIDE_BOTTOM
                        } else {
                            connectTo != SIDE_START && connectTo != SIDE_END
                        }

                        if (connects) {
                            if (margin != null) constraintSet.connect(
                                id, toSide, target, connectTo, margin
                            ) else constraintSet.connect(id, toSide, target, connectTo)
                        }

                        // Recorded even when the connection above was skipped, so it still affects
                        // sizing.
                        when (toSide) {
                            SIDE_START -> parentStart = target
                            SIDE_END -> parentEnd = target
                            SIDE_TOP -> parentTop = target
                            SIDE_BOTTOM -> parentBottom = target
                        }
                    }
                }
            }

            // A size of 0 lets the constraints determine the dimension
            if (!start) {
                // Generated view ids are positive while the parent is 0, so only a sibling target
                // makes the width constraint-driven. A child attached only to the parent stays
                // wrap content.
                if (parentStart > 0 || parentEnd > 0) {
                    constraintSet.getConstraint(id).layout.mWidth = 0
                } else {
                    constraintSet.getConstraint(id).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Same choice for height, using the top and bottom targets; skipped when an EndMarker
            // rule was applied.
            if (!end) {
                if (parentTop > 0 || parentBottom > 0) {
                    constraintSet.getConstraint(id).layout.mHeight = 0
                } else {
                    constraintSet.getConstraint(id).layout.mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // The connections and sizes built above take effect only here, in one pass over the
        // layout.
        constraintSet.applyTo(constraintLayout)
    }
}
