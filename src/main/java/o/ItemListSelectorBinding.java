package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListSelectorBinding extends ViewDataBinding {
    public final TextView selectionText;
    public final TextView titleText;
    public final TextView label;

    protected ItemListSelectorBinding(Object bindingComponent, View root, TextView selectionText, TextView titleText, TextView label) {
        super(bindingComponent, root, 0);
        this.selectionText = selectionText;
        this.titleText = titleText;
        this.label = label;
    }
}
