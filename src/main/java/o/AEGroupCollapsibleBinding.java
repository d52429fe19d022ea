/*
 * Data-binding base for a layout whose views are exposed as fields: a LinearLayout container and
 * an included divider binding, both set once through the constructor, plus a protected slot for
 * the bound presenter.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;

public abstract class AEGroupCollapsibleBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final GroupDividerBinding groupDivider;
    protected AEGroupCollapsibleDetailsPresenter presenter;
    
    protected AEGroupCollapsibleBinding(final Object o, final View view, final LinearLayout container, final GroupDividerBinding groupDivider) {
        super(o, view, 1);
        this.container = container;
        this.groupDivider = groupDivider;
    }
}
