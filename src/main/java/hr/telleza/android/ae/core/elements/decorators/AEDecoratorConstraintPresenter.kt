package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import support.ConstraintItem
import support.ConstraintModel
import support.ConstraintSpec
import support.ItemBarrier
import support.ItemGuideline
import support.ItemHorizontal
import support.ItemVertical
import support.PresenterContext

class AEDecoratorConstraintPresenter<MODEL : ConstraintModel>(
    context: PresenterContext,
    model: MODEL,
    parent: ViewGroup
) : AEDecoratorPresenter<MODEL>(context, model, parent) {

    companion object {
        private const val CONSTRAINT_PARENT_ID = 0
        private const val LEFT = 1
        private const val RIGHT = 2
        private const val TOP = 3
        private const val BOTTOM = 4
        private const val START = 6
        private const val END = 7

        @JvmStatic
        fun setTarget(
            cons: ConstraintSpec,
            elemId: Int,
            targetId: Int?,
            isDirectionStart: Boolean
        ) {
            // A null target leaves the element's current start or end target as it is.
            if (targetId == null)
                return
            if (isDirectionStart)
                cons.getConstraint(elemId).layout.startTarget = targetId
            else
                cons.getConstraint(elemId).layout.endTarget = targetId
        }

        @JvmStatic
        fun applyConnections(cons: ConstraintSpec, cId: Int, sId: Int?, leftVertical: Boolean) {
            // The parent id is 0, so an offset of 0 is treated like no offset and the element is
            // simply centered.
            if (sId != null && sId != CONSTRAINT_PARENT_ID) {
                // Offset from the start side by sId, centered otherwise
                if (leftVertical) {
                    cons.connect(cId, LEFT, CONSTRAINT_PARENT_ID, LEFT, sId)
                    cons.connect(cId, RIGHT, CONSTRAINT_PARENT_ID, RIGHT, 0)
                    // Both sides are pinned and the bias is 0.5. For example, an sId of 16 centers
                    // the element in the space left after a margin of 16 on the left.
                    cons.constraints[cId].layout.horizontalBias = 0.5f
                } else {
                    cons.connect(cId, TOP, CONSTRAINT_PARENT_ID, TOP, sId)
                    cons.connect(cId, BOTTOM, CONSTRAINT_PARENT_ID, BOTTOM, 0)
                    cons.constraints[cId].layout.verticalBias = 0.5f
                }
            } else {
                if (leftVertical) {
                    // Centering between the parent's left and right sides needs no offset.
                    cons.centerBetween(cId, CONSTRAINT_PARENT_ID, LEFT, CONSTRAINT_PARENT_ID, RIGHT)
                } else {
                    cons.centerBetween(cId, CONSTRAINT_PARENT_ID, TOP, CONSTRAINT_PARENT_ID, BOTTOM)
                }
            }
        }

        /** Side code for the item type, -1 for other items. */
        @JvmStatic
        fun typeCode(item: ConstraintItem): Int {
            // The returned codes reuse the side constants: guideline 6, barrier 7, horizontal 3,
            // vertical 4.
            return when (item) {
                is ItemGuideline -> START
                is ItemBarrier -> END
                is ItemHorizontal -> TOP
                is ItemVertical -> BOTTOM
                else -> -1
            }
        }
    }
}
