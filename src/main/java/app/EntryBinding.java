/*
 * Base binding for a layout that shows an EntryModels.Group.Entry, keeping the entry and one text
 * view, while subclasses supply setEntry and the binding logic.
 */
package app;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EntryBinding extends ViewDataBinding {
    protected EntryModels.Group.Entry entry;
    public final TextView firstText;

    public abstract void setEntry(EntryModels.Group.Entry entry);

    protected EntryBinding(Object bindingComponent, View root, TextView firstText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
    }
}
