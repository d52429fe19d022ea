/*
 * Abstract data-binding class for a layout with a frame container, a coordinator layout and a
 * progress bar, and with a header item and a footer item as bound variables. Subclasses supply
 * both bind overloads.
 */
package o;

import android.widget.ProgressBar;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected FooterItem footerItem;

    protected HeaderItem headerItem;

    public final FrameLayout container;

    public final CoordinatorLayout coordinatorLayout;

    public final ProgressBar progressIndicator;

    protected BaseBinding(Object obj, View view, FrameLayout container, CoordinatorLayout coordinatorLayout, ProgressBar progressIndicator) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding tracks no
        // observable fields itself.
        super(obj, view, 0);
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.progressIndicator = progressIndicator;
    }

    public abstract void bind(FooterItem footerItem);

    public abstract void bind(HeaderItem headerItem);
}
