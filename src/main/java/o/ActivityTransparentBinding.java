package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ActivityTransparentBinding extends LauncherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public ActivityTransparentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityTransparentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
