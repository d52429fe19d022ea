/*
 * Abstract data-binding class holding five LinearLayout views of an item layout. The constructor
 * stores them and passes the root to ViewDataBinding with no observable local fields, and
 * subclasses implement setItem to receive an ItemModel.
 */
package app;

import model.ItemModel;
import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    protected ItemModel item1Binding;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout item4;
    public final LinearLayout item5;

    public abstract void setItem(ItemModel item);

    protected ItemBinding(Object bindingComponent, View root, LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4, LinearLayout item5) {
        super(bindingComponent, root, 0);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }
}
