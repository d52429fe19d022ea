package support;

import android.content.Context;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of a settings list.
 */
public class SettingsRadioButton extends AppCompatRadioButton {
    public SettingsRadioButton(Context context) {
        super(context);
    }

    public void applyDefaultStyle() {
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
