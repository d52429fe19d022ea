package o;

import android.widget.TextView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class isCutoffCharFilterEnabled extends ViewDataBinding {
    public final TextView IconCompatParcelizer;
    protected DocumentTypeRow.Item item;

    protected isCutoffCharFilterEnabled(Object bindingComponent, View root, TextView IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
    }

    public abstract void IconCompatParcelizer(DocumentTypeRow.Item item);
}
