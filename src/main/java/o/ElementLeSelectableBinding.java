package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * The binding the module mapper makes for element_le_selectable: the settings form's switch row (support.ContentListBinding,
 * which inflates this layout; o.SettingsTransformFactory binds it).
 */
public final class ElementLeSelectableBinding extends support.ContentListBinding {
    public ElementLeSelectableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ElementLeSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (CheckBox) bindings[2], (Button) bindings[3],
                (Button) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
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
