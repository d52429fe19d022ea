package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ActivationBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class FragmentActivateOnboardingBinding extends ActivationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activateButton, 1);
        sViewsWithIds.put(R.id.hintView, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.itemsContainer, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
        sViewsWithIds.put(R.id.checkBoxConsent, 6);
        sViewsWithIds.put(R.id.inputField, 7);
    }

    public FragmentActivateOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentActivateOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (Button) bindings[5], (CheckBox) bindings[6], (EditText) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setListener(Object listener) {
        this.listener = listener;
        // An onboarding activation step (app.ActivationScreen) hears its activate button.
        if (listener instanceof app.ActivationScreen) {
            activateButton.setOnClickListener(v -> ((app.ActivationScreen) listener).onActivateClicked());
        }
    }
}
