package o;

import android.widget.TextView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class OcrDocumentType extends ViewDataBinding {
    public final TextView title;

    protected OcrDocumentType(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
