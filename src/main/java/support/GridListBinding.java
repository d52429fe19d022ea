package support;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class GridListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected GridListBinding(Object component, View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The 0 means this binding tracks no observable fields.
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }

    public static GridListBinding inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // DataBindingUtil.getDefaultComponent() runs before inflation. With attachToParent false, the returned
        // root is not added to viewGroup, so the caller must add it. The cast fails if the layout
        // yields another binding class.
        return (GridListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_ae_grid_list, viewGroup, false, null);
    }
}
