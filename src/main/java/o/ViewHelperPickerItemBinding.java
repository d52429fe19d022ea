package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.HelperItemBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ViewHelperPickerItemBinding extends HelperItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.input, 2);
    }

    public ViewHelperPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewHelperPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setItemView(AEHelperPresenter.ItemView itemView) {
        this.itemView = itemView;
    }
}
