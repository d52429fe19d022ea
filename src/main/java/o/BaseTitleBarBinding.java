package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBarBinding extends ViewDataBinding {
    public final LinearLayout optionsContainer;
    public final LinearLayout rootView;
    public final LinearLayout rootContainer;
    public final Space spacer;
    public final TextView title;

    protected BaseTitleBarBinding(Object bindingComponent, View root, LinearLayout optionsContainer, LinearLayout rootView, LinearLayout rootContainer, Space spacer, TextView title) {
        super(bindingComponent, root, 0);
        this.optionsContainer = optionsContainer;
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.spacer = spacer;
        this.title = title;
    }
}
