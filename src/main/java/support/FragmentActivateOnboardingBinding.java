package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout menu_container, the activation onboarding: the consent box, continue and the
 * secondary action. No managed configuration blocks the consent in this build.
 */
public class FragmentActivateOnboardingBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.consentCheckBox, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
    }

    public final CheckBox consentCheckBox;
    public final Button continueButton;
    public final Button secondaryButton;

    public FragmentActivateOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentActivateOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        consentCheckBox = (CheckBox) bindings[1];
        continueButton = (Button) bindings[2];
        secondaryButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setCallback(OnboardingCallback callback) {
        consentCheckBox.setOnCheckedChangeListener((box, checked) -> callback.onConsentChanged(false));
        continueButton.setOnClickListener(v -> callback.onContinueClicked());
        secondaryButton.setOnClickListener(v -> callback.onSecondaryActionClicked());
    }
}
