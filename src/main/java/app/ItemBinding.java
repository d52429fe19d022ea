package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for an item layout with five child layouts, while subclasses implement setItem to bind
 * an ItemModel into them.
 */
public abstract class ItemBinding extends ViewDataBinding {
    protected ItemModel item1Binding;
    public final LabelLayout item1;
    public final ValueLayout item2;
    public final InfoLayout item3;
    public final ActionLayout item4;
    public final LabelLayout item5;

    public abstract void setItem(ItemModel item);

    protected ItemBinding(Object bindingComponent, View root, LabelLayout item1, ValueLayout item2, InfoLayout item3, ActionLayout item4, LabelLayout item5) {
        super(bindingComponent, root, 0);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }
}
