/*
 * Abstract data-binding holder that keeps references to a layout's child views, set once in the
 * constructor and exposed as public final fields for callers to use directly.
 */
package o;

import android.widget.FrameLayout;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScanRegionHeightBinding extends ViewDataBinding {
    public final ButtonView button;
    public final CheckBox checkBox;
    public final FrameLayout imageFrame;
    public final ButtonView secondaryButton;
    public final View topView;
    public final LinearLayout footer;

    protected ScanRegionHeightBinding(final Object object, final View view, final ButtonView button, final CheckBox checkBox, final FrameLayout imageFrame, final ButtonView secondaryButton, final View topView, final LinearLayout footer) {
        // Passing 0 local observable fields means ViewDataBinding registers no field change
        // listeners for this binding.
        super(object, view, 0);
        this.button = button;
        this.checkBox = checkBox;
        this.imageFrame = imageFrame;
        this.secondaryButton = secondaryButton;
        this.topView = topView;
        this.footer = footer;
    }
}
