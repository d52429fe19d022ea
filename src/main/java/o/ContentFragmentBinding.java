/*
 * Abstract data binding for a layout with a LinearLayout list; it holds the bound ContentFragment,
 * which subclasses apply through setFragment.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFragmentBinding extends ViewDataBinding {
    public final LinearLayout list;
    protected ContentFragment fragment;

    protected ContentFragmentBinding(Object bindingComponent, View view, LinearLayout list) {
        super(bindingComponent, view, 0);
        this.list = list;
    }

    public abstract void setFragment(ContentFragment fragment);
}
