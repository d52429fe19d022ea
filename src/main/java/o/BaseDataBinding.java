package o;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    protected BindingModel item;
    public final RowLayout dividerEnabled;
    public final LinearLayout resource;
    public final LinearLayout parser;
    public final ActionLayout object;
    private RowLayout enabled1;
    private RowLayout enabled2;
    private RowLayout enabled3;
    private RowLayout enabled4;

    protected BaseDataBinding(Object obj, View view, RowLayout rowLayout, LinearLayout containerLayout, LinearLayout contentLayout, ActionLayout actionLayout, RowLayout rowLayout2, RowLayout rowLayout3, RowLayout rowLayout4, RowLayout rowLayout5) {
        // Passes 0 as the count of observable local fields.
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

    /**
     * Subclasses bind the model to the included row, container, content and action layouts.
     */
    public abstract void bindItem(BindingModel model);
}
