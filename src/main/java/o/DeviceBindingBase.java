package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/** Base of o.DeviceBindingImpl: the device row's icon, resource text and label, and its view model. */
public abstract class DeviceBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView resourceView;
    public final FrameLayout labelView;
    public final View titleView;
    public final FrameLayout rootView;
    public final View infoView;
    protected DeviceViewModel viewModel;

    protected DeviceBindingBase(Object bindingComponent, View root, ImageView iconView, TextView resourceView,
            FrameLayout labelView, View infoView, FrameLayout rootView, View titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.resourceView = resourceView;
        this.labelView = labelView;
        this.infoView = infoView;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(DeviceViewModel viewModel);

    /** The layout's views by slot: those found by tag, then those by id ([ids] gives the slot of each id). */
    protected static Object[] bindViews(DataBindingComponent component, View root, int count,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray ids) {
        return mapBindings(component, root, count, includes, ids);
    }

    protected static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
