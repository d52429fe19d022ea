/*
 * Abstract data binding for the element_le_header layout, exposing two text views and a custom
 * view. It also holds a settings variable that subclasses fill in.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsV3Binding extends ViewDataBinding {
    public final TextView firstTextView;
    public final View customView;
    protected SettingsV3JsonTransform settings;
    public final TextView secondTextView;

    public static SettingsV3Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The default component is fetched but discarded, and inflateInternal receives null as its
        // binding component.
        DataBindingUtil.getDefaultComponent();
        // Passing false keeps the inflated view detached from parent, while parent still supplies
        // the layout parameters.
        return (SettingsV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.element_le_header, parent, false, null);
    }

    protected SettingsV3Binding(Object bindingComponent, View view, TextView firstTextView, View customView, TextView secondTextView) {
        // 0 local fields means this binding observes nothing itself.
        super(bindingComponent, view, 0);
        this.firstTextView = firstTextView;
        this.customView = customView;
        this.secondTextView = secondTextView;
    }
}
