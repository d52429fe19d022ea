package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class nativeGetMaxAngle extends ViewDataBinding {
    public final GermanyReferenceParserResult1 IconCompatParcelizer;

    protected nativeGetMaxAngle(Object bindingComponent, View root, GermanyReferenceParserResult1 IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
    }
}
