package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import common.InputFormBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ElementAeGroupInputFormBinding extends InputFormBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public ElementAeGroupInputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ElementAeGroupInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
