package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * The binding of the base fragment's header (layout_header, o.BaseHeaderFragment): an {@link HeaderBinding}
 * with its content container, scrolled title and toolbar. No variables. {@link Mapper} gives it to DataBindingUtil.
 */
public final class HeaderLayoutBinding extends HeaderBinding {
    HeaderLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, (ViewGroup) root.findViewById(R.id.headerContainer),
                (TextView) root.findViewById(R.id.headerText), (Toolbar) root.findViewById(R.id.toolbar));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Binds layout_header, which no module mapper of the app lists. */
    public static final class Mapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return layoutId == R.layout.layout_header ? new HeaderLayoutBinding(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }
    }
}
