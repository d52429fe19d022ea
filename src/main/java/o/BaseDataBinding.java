/*
 * Abstract data-binding base that stores eight LinearLayout views handed in by a subclass
 * constructor, exposing four as public finals and keeping four private, plus a protected model
 * field. Subclasses implement bindItem to receive a BindingModel.
 */
package o;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can read the bound model directly.
     */
    protected BindingModel item;
    public final LinearLayout dividerEnabled;
    public final LinearLayout resource;
    public final LinearLayout parser;
    public final LinearLayout object;
    private LinearLayout enabled1;
    private LinearLayout enabled2;
    private LinearLayout enabled3;
    private LinearLayout enabled4;

    protected BaseDataBinding(Object obj, View view, LinearLayout rowLayout, LinearLayout containerLayout, LinearLayout contentLayout, LinearLayout actionLayout, LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5) {
        // The third argument to ViewDataBinding is the local field count; zero means no observable
        // fields are tracked.
        super(obj, view, 0);
        this.dividerEnabled = rowLayout;
        this.resource = containerLayout;
        this.parser = contentLayout;
        this.object = actionLayout;
        this.enabled1 = rowLayout2;
        this.enabled2 = rowLayout3;
        this.enabled3 = rowLayout4;
        this.enabled4 = rowLayout5;
    }

    public abstract void bindItem(BindingModel model);
}
