package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import core.ContainerActivityBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ActivityContactsBinding extends ContainerActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    public ActivityContactsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
