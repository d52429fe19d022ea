package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of activity_zenid, the identity-scan activity's layout: the container its fragments go in, found by id.
 */
public final class ActivityZenidBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout fragmentContainer;

    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    public ActivityZenidBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityZenidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
