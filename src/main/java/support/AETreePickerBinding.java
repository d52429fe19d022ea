package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class AETreePickerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final SearchView searchView;

    protected AETreePickerBinding(Object bindingComponent, View root, LinearLayout container, SearchView searchView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.searchView = searchView;
    }
}
