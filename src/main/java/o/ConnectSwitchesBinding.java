package o;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectSwitchesBinding extends ViewDataBinding {
    public final SwitchCompat switchConnect;
    public final SwitchCompat switchPrimary;
    public final TextView textSubtitleConnect;
    public final TextView textSubtitlePrimary;
    public final TextView textTitleConnect;
    public final TextView textTitlePrimary;
    public final Toolbar toolbar;

    protected ConnectSwitchesBinding(Object bindingComponent, View root, SwitchCompat switchConnect, SwitchCompat switchPrimary, TextView textSubtitleConnect, TextView textSubtitlePrimary, TextView textTitleConnect, TextView textTitlePrimary, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.switchConnect = switchConnect;
        this.switchPrimary = switchPrimary;
        this.textSubtitleConnect = textSubtitleConnect;
        this.textSubtitlePrimary = textSubtitlePrimary;
        this.textTitleConnect = textTitleConnect;
        this.textTitlePrimary = textTitlePrimary;
        this.toolbar = toolbar;
    }
}
