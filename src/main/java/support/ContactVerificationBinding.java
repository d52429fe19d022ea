package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout fragment_accurate_update_callback, the contact data verification page: its texts and the button that goes on.
 */
public class ContactVerificationBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.footerText, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
    }

    public final TextView title;
    public final TextView description;
    public final TextView footerText;
    public final Button nextButton;
    private PageHandler handler;

    public ContactVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContactVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        description = (TextView) bindings[2];
        footerText = (TextView) bindings[3];
        nextButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public PageHandler getHandler() {
        return handler;
    }

    public void setHandler(PageHandler handler) {
        this.handler = handler;
        nextButton.setOnClickListener(v -> this.handler.onPageShown());
    }
}
