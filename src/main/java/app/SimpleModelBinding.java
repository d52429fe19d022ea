/*
 * Abstract data-binding base with no views of its own, only a SimpleModel slot that subclasses
 * fill through setModel.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleModelBinding extends ViewDataBinding {
    protected SimpleModel model;

    public abstract void setModel(SimpleModel model);

    protected SimpleModelBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
