/*
 * Abstract data binding base for a layout built from a linear layout, a toolbar binding, a
 * request-data layout binding, a spacer and a shimmer text view. Subclasses supply these views
 * through the constructor, and only the toolbar and linear layout are exposed publicly.
 */
package o;

import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    private RequestDataLayoutBinding requestDataLayout;
    private TextView requestDataShimmer;
    public final ToolbarBinding toolbar;
    public final LinearLayout linearLayout;
    private Space space;

    protected ContainerBinding(Object bindingComponent, View view, LinearLayout linearLayout, RequestDataLayoutBinding bottomSheetRequestDataLayoutBinding, ToolbarBinding toolbarBinding, Space space, TextView bottomSheetRequestDataShimmerBinding) {
        // The 0 is the local field count, so this binding observes no fields of its own.
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
        this.requestDataLayout = bottomSheetRequestDataLayoutBinding;
        this.toolbar = toolbarBinding;
        this.space = space;
        this.requestDataShimmer = bottomSheetRequestDataShimmerBinding;
    }
}
