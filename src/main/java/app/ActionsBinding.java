package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionsBinding extends ViewDataBinding {
    public final ImageView firstButton;
    public final TextView description;
    public final TextView secondButton;
    public final TextView labelView;
    public final LinearLayout infoView;
    public final TextView title;
    protected ActionsHandler handler;

    protected ActionsBinding(Object bindingComponent, View root, ImageView firstButton, TextView description, TextView secondButton, TextView labelView, LinearLayout infoView, TextView title) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.description = description;
        this.secondButton = secondButton;
        this.labelView = labelView;
        this.infoView = infoView;
        this.title = title;
    }

    public abstract void setHandler(ActionsHandler handler);
}
