package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class OcrDocumentType extends ViewDataBinding {
    public final setGroupDividerEnabled title;

    protected OcrDocumentType(Object bindingComponent, View root, setGroupDividerEnabled title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
