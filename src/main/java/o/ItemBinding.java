/*
 * Abstract binding for the item_prelogin_non_activated_shrinked layout. It holds a LinearLayout
 * container, a TitleView and one further view, and is created through inflate.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TitleView titleView;
    private View secondaryView;

    protected ItemBinding(Object bindingComponent, View v, LinearLayout container, View secondaryView, TitleView titleView) {
        // The 0 is the local field count, so this binding watches no observable fields.
        super(bindingComponent, v, 0);
        this.container = container;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
    }

    /**
     * DataBindingUtil.getDefaultComponent() runs before Eu_ inflates the layout into root with the attach flag true.
     * The result is cast to ItemBinding.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingUtil.getDefaultComponent();
        // The cast relies on the inflated layout's generated binding being an ItemBinding
        // subclass.
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prelogin_non_activated_shrinked, root, true, null);
    }
}
