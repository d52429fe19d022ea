/*
 * Splits a fixed spacing between neighbouring grid cells by column. It also adds top spacing to
 * every row after the first.
 */
package support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple decorator that adds uniform spacing between grid items
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private val includeEdge = false

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // With spanCount 3 and spacing 12, column 0 gets left 0 and right 8, column 1 gets 4 and
        // 4, and column 2 gets 8 and 0, so each gap between neighbours totals 12.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Positions below spanCount are in the first row and get no top offset.
        if (position >= spanCount) {
            outRect.top = spacing // item top
        }
    }

}
