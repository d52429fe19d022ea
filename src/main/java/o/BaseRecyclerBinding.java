package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A binding of a layout that holds one RecyclerView (RecyclerBindingImpl). */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected BaseRecyclerBinding(Object bindingComponent, View root, RecyclerView recycler) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }
}
