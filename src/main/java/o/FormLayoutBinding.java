/*
 * Data-binding base for a form layout that keeps six nested bindings and a listener. The content
 * and actions bindings are public, while the header binding and the three row bindings stay
 * private. Subclasses implement setListener and can read the protected listener field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    protected r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q listener;
    public final ContentViewBinding content;
    public final ActionViewBinding actions;
    private RowViewBinding buttonEnabled;
    private RowViewBinding footerEnabled;
    private RowViewBinding labelEnabled;
    private HeaderViewBinding visibility;

    public abstract void setListener(r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q listener);

    protected FormLayoutBinding(Object obj, View view, HeaderViewBinding visibility, RowViewBinding buttonEnabled, ContentViewBinding content, ActionViewBinding actions, RowViewBinding labelEnabled, RowViewBinding footerEnabled) {
        super(obj, view, 0);
        this.visibility = visibility;
        this.buttonEnabled = buttonEnabled;
        this.content = content;
        this.actions = actions;
        this.labelEnabled = labelEnabled;
        this.footerEnabled = footerEnabled;
    }
}
