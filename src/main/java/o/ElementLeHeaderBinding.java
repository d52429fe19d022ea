package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the module mapper makes for element_le_header (the first commit's name for it): the list's header row,
 * in the settings form its select-all label (o.SettingsV3Binding, which o.SettingsV3JsonTransform binds): its first and
 * second texts and the view between them are the layout's views 2, 1 and 3 (o.SpacerBinding maps the same layout).
 */
public final class ElementLeHeaderBinding extends SettingsV3Binding {
    public ElementLeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private ElementLeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[1], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        firstTextView.setTag(null);
        customView.setTag(null);
        secondTextView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
