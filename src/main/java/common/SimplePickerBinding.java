package common;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import o.NoVariableBinding;

public abstract class SimplePickerBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;

    protected SimplePickerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
