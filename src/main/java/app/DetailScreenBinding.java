/*
 * Abstract binding base for a detail screen that holds its views and the ScreenHandler for
 * subclasses to bind. Only button and scrollView are public; the app bar, body text and title stay
 * private.
 */
package app;

import androidx.core.widget.NestedScrollView;
import o.ActionButton;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final ActionButton button;
    public final NestedScrollView scrollView;
    protected ScreenHandler handler;
    private FrameLayout appBar;
    private TextView bodyText;
    private TextView title;

    public abstract void setHandler(ScreenHandler screenHandler);

    /**
     * Argument order differs from field order: labelView is the body text and labelView2 the
     * title. The 0 passed up means no observed local fields.
     */
    protected DetailScreenBinding(Object obj, View view, FrameLayout appBarView, TextView labelView, ActionButton actionButton, NestedScrollView scrollContainer, TextView labelView2) {
        super(obj, view, 0);
        this.appBar = appBarView;
        this.bodyText = labelView;
        this.button = actionButton;
        this.scrollView = scrollContainer;
        this.title = labelView2;
    }
}
