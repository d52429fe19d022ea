package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a model view; subclasses apply the model in setModel.
 */
public abstract class ModelViewBinding extends ViewDataBinding {
    public final BoundField firstField;
    public final BoundField secondField;
    public final BoundContent content;
    public final BoundSection section;
    private BoundContainer container;
    private BoundLayout layout;
    protected BindingModel model;

    public abstract void setModel(BindingModel model);

    protected ModelViewBinding(Object bindingComponent, View view, BoundField firstField, BoundField secondField, BoundSection section, BoundContainer container, BoundContent content, BoundLayout layout) {
        // Passes 0 as the local field count, so the base observes no fields.
        super(bindingComponent, view, 0);
        this.firstField = firstField;
        this.secondField = secondField;
        this.section = section;
        this.container = container;
        this.content = content;
        this.layout = layout;
    }
}
