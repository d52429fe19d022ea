package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.FragmentContactDataVerificationBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class FragmentVerifyContactDataBinding extends FragmentContactDataVerificationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.codeInput, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.differentContactButton, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.maskedValueText, 6);
        sViewsWithIds.put(R.id.phoneOnlyView, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }

    public FragmentVerifyContactDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentVerifyContactDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CodeInputView) bindings[1], (Button) bindings[2], (TextView) bindings[3], (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setHandler(Object handler) {
        this.handler = handler;
        if (handler instanceof app.ContactDataVerificationHandler) {
            app.ContactDataVerificationHandler clicks = (app.ContactDataVerificationHandler) handler;
            confirmButton.setOnClickListener(v -> clicks.onConfirmClick());
            differentContactButton.setOnClickListener(v -> clicks.onNewContactClick());
        }
    }
}
