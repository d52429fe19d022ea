/*
 * Base data binding for a layout that holds a child view, a linear container, a frame and an
 * included divider binding. Its constructor passes 0 as the number of observed fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScanRegionRelativeHeightBinding extends ViewDataBinding {
	public final View child;
	public final LinearLayout container;
	public final FrameLayout frame;
	public final DividerBinding divider;

	protected ScanRegionRelativeHeightBinding(Object bindingComponent, View root, View child, LinearLayout container, FrameLayout frame, DividerBinding divider) {
		super(bindingComponent, root, 0);
		this.child = child;
		this.container = container;
		this.frame = frame;
		this.divider = divider;
	}
}
