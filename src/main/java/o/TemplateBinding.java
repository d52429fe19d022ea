package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateBinding extends ViewDataBinding {
    public final LinearLayout optionsContainer;
    public final LinearLayout containerRoot;
    public final ImageView titleView;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    protected ContactOptionsFragment currentTemplate;

    protected TemplateBinding(Object bindingComponent, View root, LinearLayout optionsContainer, LinearLayout containerRoot, ImageView titleView, LinearLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.optionsContainer = optionsContainer;
        this.containerRoot = containerRoot;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setTemplate(ContactOptionsFragment template);

    /**
     * Binds the contact options list (o.EntityTemplate), which fills the options container itself: with no row
     * template, the row that opens the contacts screen stays hidden there.
     */
    public void read(EntityTemplate template) {
        executePendingBindings();
    }
}
