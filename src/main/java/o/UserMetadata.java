package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base whose root is a FrameLayout, exposed both as container and as frameLayout.
 * It routes the standard ViewDataBinding hooks to subclass hooks: the three-argument field-change
 * call drops fieldId, and setVariable passes flags of 0.
 */
public abstract class UserMetadata extends ViewDataBinding {
    public final FrameLayout container;

    protected UserMetadata(Object bindingComponent, View view, FrameLayout frameLayout) {
        // The final 0 is the local field count given to ViewDataBinding, so no observable fields
        // are tracked.
        super(bindingComponent, view, 0);
        this.container = frameLayout;
        // Both fields refer to the same FrameLayout instance.
        this.frameLayout = frameLayout;
    }

    /** The root frame under the name o.UserMetadataBindingImpl uses. */
    protected final FrameLayout frameLayout;

    /** The field-change and variable hooks under the forms o.UserMetadataBindingImpl writes them. */
    protected abstract boolean onFieldChange(int localFieldId, Object object);

    protected abstract boolean setVariableInternal(int variableId, Object variable, int flags);

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Callers going through setVariable always pass 0 as the flags.
        return setVariableInternal(variableId, variable, 0);
    }

    @Override
    protected void executeBindings() {
    }
}
