/*
 * Adapts a ListView to ScrollHelper, scrolling through ListViews.scrollListBy and judging
 * scrollability from adapter positions and child edges.
 */
package o;

import android.widget.ListView;

public final class ListViewScroller extends ScrollHelper {
	private final ListView listView;

	public ListViewScroller(ListView listView) {
		super(listView);
		this.listView = listView;
	}

	@Override
	public final void scrollBy(int distance) {
		ListViews.scrollListBy(this.listView, distance);
	}

	@Override
	public final boolean canScrollVertically(int direction) {
		ListView view = this.listView;
		int count = view.getCount();
		if (count == 0) {
			return false;
		}
		int childCount = view.getChildCount();
		int firstVisiblePosition = view.getFirstVisiblePosition();
		if (direction > 0) {
			// Scrolling down is blocked only when the last item is laid out and its bottom fits
			// inside the view's height.
			if (firstVisiblePosition + childCount >= count && view.getChildAt(childCount - 1).getBottom() <= view.getHeight()) {
				return false;
			}
			return true;
		} else if (direction >= 0) {
			return false;
		} else {
			if (firstVisiblePosition <= 0 && view.getChildAt(0).getTop() >= 0) {
				return false;
			}
			return true;
		}
	}
}
