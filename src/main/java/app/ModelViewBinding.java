/*
 * Abstract data-binding class for a layout with two text inputs, a content frame and a section. It
 * holds the views it is built from and the BindingModel that concrete subclasses bind through
 * setModel.
 */
package app;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ModelViewBinding extends ViewDataBinding {
    public final EditText firstField;
    public final EditText secondField;
    public final FrameLayout content;
    public final LinearLayout section;
    private FrameLayout container;
    private LinearLayout layout;
    protected BindingModel model;

    public abstract void setModel(BindingModel model);

    protected ModelViewBinding(Object bindingComponent, View view, EditText firstField, EditText secondField, LinearLayout section, FrameLayout container, FrameLayout content, LinearLayout layout) {
        // The zero tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.firstField = firstField;
        this.secondField = secondField;
        this.section = section;
        this.container = container;
        this.content = content;
        this.layout = layout;
    }
}
