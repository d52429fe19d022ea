package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding a label view and the bound list item, applied through setItem.
 */
public abstract class LabelItemBinding extends ViewDataBinding {
    public final TextView label;
    protected ListItemModel item;

    protected LabelItemBinding(Object obj, View view, TextView labelView) {
        super(obj, view, 0);
        this.label = labelView;
    }

    public abstract void setItem(ListItemModel item);
}
