package o;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import hr.telleza.android.jimba.mUCI.sk.R;

/** Binding of fragment_fingerprint_settings: the switch and its text, from the handler (o.FingerprintSettingsFragment). */
public class FingerprintSettingsBinding extends NoVariableBinding {
    public final SwitchCompat fingerprintSwitch;
    public final TextView extraText;
    protected SwitchSettingsHandler mHandler;

    public FingerprintSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.fingerprintSwitch = root.findViewById(R.id.fingerprintSwitch);
        this.extraText = root.findViewById(R.id.extraText);
    }

    public void setHandler(SwitchSettingsHandler handler) {
        this.mHandler = handler;
        extraText.setText(handler.getExtraText());
        fingerprintSwitch.setVisibility(handler.isSwitchShown() ? View.VISIBLE : View.GONE);
    }
}
