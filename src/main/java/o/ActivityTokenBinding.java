package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of activity_token, the token screen: the container its fragments go in, found by id.
 */
public final class ActivityTokenBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityTokenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
