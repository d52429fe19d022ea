/*
 * Abstract data-binding class for a list item layout with two text views, an icon and three linear
 * layouts. inflate builds it from a fixed layout resource, and subclasses bind an alert item and a
 * model through the abstract setters.
 */
package support;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding
{
    protected AlertHolder.AlertItem item;
    protected ModelHolder.ModelItem model;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final LinearLayout background;
    public final LinearLayout container;

    protected ItemBinding(Object obj, View view, TextView title, 
            TextView subtitle, ImageView icon, LinearLayout background, LinearLayout contentlayout,
            LinearLayout container)
    {
        // A local field count of 0 means this binding tracks no observable fields.
        super(obj, view, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.background = background;
        data = contentlayout;
        this.container = container;
    }

    private LinearLayout data;

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup viewgroup)
    {
        BindingComponents.getDefault();
        // attachToParent is false, so the caller must add the returned root view to a parent
        // itself.
        return (ItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558621, viewgroup, false, null);
    }

    public abstract void setModel(ModelHolder.ModelItem modelitem);

    public abstract void setItem(AlertHolder.AlertItem alertitem);
}
