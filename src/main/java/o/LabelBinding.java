/*
 * Base binding for a label layout that holds its single TextView. It registers zero observable
 * local fields with ViewDataBinding.
 */
package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView label;

    protected LabelBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.label = textView;
    }
}
