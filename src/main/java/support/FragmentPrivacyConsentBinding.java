package support;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout menu_container_bottom_sheet, the privacy consent of activation: the policy page,
 * the consent box and continue.
 */
public class FragmentPrivacyConsentBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.consentCheckBox, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
    }

    public final WebView webView;
    public final CheckBox consentCheckBox;
    public final Button continueButton;

    public FragmentPrivacyConsentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPrivacyConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        webView = (WebView) bindings[1];
        consentCheckBox = (CheckBox) bindings[2];
        continueButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setCallback(PrivacyConsentCallback callback) {
        consentCheckBox.setOnCheckedChangeListener((box, checked) -> callback.onConsentCheckedChanged(checked));
        continueButton.setOnClickListener(v -> callback.onContinueClicked());
    }
}
