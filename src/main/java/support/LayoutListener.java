/*
 * Callback contract for view layout, measure, child change, child focus request and visibility
 * events; onChildRequestFocus returns a boolean decision.
 */
package support;

import android.view.View;

public interface LayoutListener {
	public void onLayout(View view, int a, int b, int c, int d, int who);

	public void onChildChanged(View parent, View who, int listType, int liId);

	public boolean onChildRequestFocus(View parent, View who, int listType, int liId);

	public void onMeasure(View view, int wSpec, int hSpec, int[] size, int type);

	public void onVisibilityChanged(View view, int visibity);
}
