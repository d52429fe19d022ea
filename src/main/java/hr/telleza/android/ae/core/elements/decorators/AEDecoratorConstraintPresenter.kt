/*
 * Writes parent-relative placement into a ConstraintSet that the caller passes in, either by
 * setting start or end targets or by connecting a view to both parent sides, and maps constraint
 * item types to side codes. The class adds nothing to the decorator it extends; its companion
 * holds the helpers.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import app.AEFragment
import androidx.constraintlayout.widget.ConstraintSet
import support.ConstraintItem
import support.ConstraintModel
import support.ParentBottom
import support.ParentEnd
import support.ParentStart
import support.ParentTop

class AEDecoratorConstraintPresenter<MODEL : ConstraintModel>(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEDecoratorPresenter<MODEL>(context, model, parent) {

    companion object {
        /**
         * These values equal ConstraintSet's PARENT_ID, LEFT, RIGHT, TOP, BOTTOM, START and END,
         * so they go straight into connect and center.
         */
        private const val CONSTRAINT_PARENT_ID = 0
        private const val LEFT = 1
        private const val RIGHT = 2
        private const val TOP = 3
        private const val BOTTOM = 4
        private const val START = 6
        private const val END = 7

        @JvmStatic
        fun setTarget(
            cons: ConstraintSet,
            elemId: Int,
            targetId: Int?,
            isDirectionStart: Boolean
        ) {
            // A null target leaves the set unchanged.
            if (targetId == null)
                return
            if (isDirectionStart)
                cons.getConstraint(elemId).layout.startToStart = targetId
            else
                cons.getConstraint(elemId).layout.endToEnd = targetId
        }

        @JvmStatic
        fun applyConnections(cons: ConstraintSet, cId: Int, sId: Int?, leftVertical: Boolean) {
            // Zero falls to the centering branch because it equals CONSTRAINT_PARENT_ID.
            if (sId != null && sId != CONSTRAINT_PARENT_ID) {
                // Offset from the start side by sId, centered otherwise
                if (leftVertical) {
                    // sId is the leading margin: with sId 16 and leftVertical true, the left
                    // margin is 16, the right is 0 and the bias is 0.5.
                    cons.connect(cId, LEFT, CONSTRAINT_PARENT_ID, LEFT, sId)
                    cons.connect(cId, RIGHT, CONSTRAINT_PARENT_ID, RIGHT, 0)
                    cons.getConstraint(cId).layout.horizontalBias = 0.5f
                } else {
                    cons.connect(cId, TOP, CONSTRAINT_PARENT_ID, TOP, sId)
                    cons.connect(cId, BOTTOM, CONSTRAINT_PARENT_ID, BOTTOM, 0)
                    cons.getConstraint(cId).layout.verticalBias = 0.5f
                }
            } else {
                // With no offset the view is centered between both parent edges with zero margins.
                if (leftVertical) {
                    cons.center(cId, CONSTRAINT_PARENT_ID, LEFT, 0, CONSTRAINT_PARENT_ID, RIGHT, 0, 0.5f)
                } else {
                    cons.center(cId, CONSTRAINT_PARENT_ID, TOP, 0, CONSTRAINT_PARENT_ID, BOTTOM, 0, 0.5f)
                }
            }
        }

        /** Side code for the item type, -1 for other items. */
        @JvmStatic
        fun typeCode(item: ConstraintItem): Int {
            // The returned codes are the side constants: start 6, end 7, top 3, bottom 4.
            return when (item) {
                is ParentStart -> START
                is ParentEnd -> END
                is ParentTop -> TOP
                is ParentBottom -> BOTTOM
                else -> -1
            }
        }
    }
}
