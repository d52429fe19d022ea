package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;

public abstract class setGeneratorType extends ViewDataBinding {
    public final TextView appVersionText;
    public final LinearLayout optionsContainer;
    public final ConstraintLayout rootView;
    public final View MediaBrowserCompatItemReceiver;
    public final Space spacer;
    public final TextView title;

    protected setGeneratorType(Object bindingComponent, View root, TextView appVersionText, LinearLayout optionsContainer, ConstraintLayout rootView, View MediaBrowserCompatItemReceiver, Space spacer, TextView title) {
        super(bindingComponent, root, 0);
        this.appVersionText = appVersionText;
        this.optionsContainer = optionsContainer;
        this.rootView = rootView;
        this.MediaBrowserCompatItemReceiver = MediaBrowserCompatItemReceiver;
        this.spacer = spacer;
        this.title = title;
    }
}
