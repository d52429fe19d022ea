package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * itemCount is fixed at construction. It must match the adapter for the last item to get no right
 * offset.
 */
class OffsetDecoration(
    private val spacing: Int,
    private val itemCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Half the spacing on each inner edge, none on the outer edges
        outRect.right = if (position < itemCount - 1) spacing / 2 else 0
        // Example: spacing 16 gives 8px on each side of a gap, 16 in total. An odd spacing loses
        // one pixel to integer division.
        outRect.left = if (position > 0) spacing / 2 else 0
    }
}
