package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class PreloginMenuItemBinding extends ViewDataBinding {
    public final DividerBinding groupDivider;

    protected PreloginMenuItemBinding(Object obj, View view, DividerBinding divider) {
        // Passes 0 as the count of observed local fields.
        super(obj, view, 0);
        this.groupDivider = divider;
    }

    public static PreloginMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Setup runs before every inflation.
        BindingSetup.prepare();
        // The view is attached to viewGroup, and no binding component is passed.
        return (PreloginMenuItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558634, viewGroup, true, (Object) null);
    }
}
