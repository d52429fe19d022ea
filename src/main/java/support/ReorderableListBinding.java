package support;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import o.NoVariableBinding;

public abstract class ReorderableListBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;

    protected ReorderableListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
