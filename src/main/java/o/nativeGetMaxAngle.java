package o;

import android.widget.Button;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class nativeGetMaxAngle extends ViewDataBinding {
    public final Button IconCompatParcelizer;
    /** The bound model (o.YRangeBinding's variable 24). */
    protected writeSessionJsonFile MediaDescriptionCompat;

    protected nativeGetMaxAngle(Object bindingComponent, View root, Button IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
    }

    /** Sets a binding variable; the name the binding's Impl overrides. */
    public abstract boolean RemoteActionCompatParcelizer(int variableId, Object variable);

    /** A change of an observed field; the name the binding's Impl overrides. */
    protected abstract boolean read(int localFieldId, Object object, int fieldId);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return RemoteActionCompatParcelizer(variableId, variable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return read(localFieldId, object, fieldId);
    }
}
