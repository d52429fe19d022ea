/*
 * Abstract binding that keeps the FrameLayout mapped from the layout as rootView and registers no
 * observable fields with ViewDataBinding.
 */
package o;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BitmapBindingBase extends ViewDataBinding {


    public final FrameLayout rootView;

    protected BitmapBindingBase(Object bindingComponent, View root, FrameLayout dataBindingView) {
        super(bindingComponent, root, 0);
        rootView = dataBindingView;
    }
}
