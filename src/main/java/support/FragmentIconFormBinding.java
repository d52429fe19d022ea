package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout fragment_icon_form, the fingerprint setup page: its texts and the button that turns the fingerprint on.
 */
public class FragmentIconFormBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    public final TextView title;
    public final TextView description;
    public final Button actionButton;
    private PageHandler handler;

    public FragmentIconFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentIconFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        description = (TextView) bindings[2];
        actionButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public PageHandler getHandler() {
        return handler;
    }

    public void setHandler(PageHandler handler) {
        this.handler = handler;
        actionButton.setOnClickListener(v -> this.handler.onPageShown());
    }
}
