package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactBindingBase extends ViewDataBinding {
    public final LinearLayout containerContactOptions;
    public final LinearLayout containerRoot;
    public final ImageView titleView;
    public final LinearLayout rootLayout;
    public final TextView title;

    protected ContactBindingBase(Object bindingComponent, View root, LinearLayout containerContactOptions, LinearLayout containerRoot, ImageView titleView, LinearLayout rootLayout, TextView title) {
        super(bindingComponent, root, 0);
        this.containerContactOptions = containerContactOptions;
        this.containerRoot = containerRoot;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public abstract void setTemplate(ContactOptionsFragment template);
}
