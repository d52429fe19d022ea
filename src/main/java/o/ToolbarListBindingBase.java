package o;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBindingBase extends ViewDataBinding {
    public final RecyclerView listItems;
    public final TextView title;
    public final Toolbar toolbar;

    protected ToolbarListBindingBase(Object bindingComponent, View root, RecyclerView listItems, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.listItems = listItems;
        this.title = title;
        this.toolbar = toolbar;
    }
}
