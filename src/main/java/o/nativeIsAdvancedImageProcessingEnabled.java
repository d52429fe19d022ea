package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class nativeIsAdvancedImageProcessingEnabled extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout footer;
    public final FrameLayout header;
    public final FrameLayout searchViewContainer;
    /** The bound screen (o.CasePostprocessorBinding's variable 20). */
    protected SessionMetadataJsonSerializer MediaMetadataCompat;

    protected nativeIsAdvancedImageProcessingEnabled(Object bindingComponent, View root, FrameLayout container, FrameLayout footer, FrameLayout header, FrameLayout searchViewContainer) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.footer = footer;
        this.header = header;
        this.searchViewContainer = searchViewContainer;
    }

    /** Sets a binding variable; the name the binding's Impl overrides. */
    public abstract boolean RemoteActionCompatParcelizer(int variableId, Object variable);

    /** Sets the bound screen. */
    public abstract void RemoteActionCompatParcelizer(SessionMetadataJsonSerializer screen);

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
