package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of the activation code screen (layout fragment_email_activation_code): each view found by its id.
 */
public final class FragmentActivationCodeBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.submitButtonText, 5);
    }

    public final TextView title;
    public final TextView description;
    public final CodeInputView codeInput;
    public final FrameLayout submitButton;
    public final TextView submitButtonText;

    public FragmentActivationCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentActivationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        this.codeInput = (CodeInputView) bindings[3];
        this.submitButton = (FrameLayout) bindings[4];
        this.submitButtonText = (TextView) bindings[5];
        setRootTag(root);
    }
}
