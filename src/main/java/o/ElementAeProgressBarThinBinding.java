package o;

import android.util.SparseIntArray;
import android.view.View;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.ProgressBarThinBinding;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ElementAeProgressBarThinBinding extends ProgressBarThinBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressIndicator, 1);
    }

    public ElementAeProgressBarThinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ElementAeProgressBarThinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearProgressIndicator) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
