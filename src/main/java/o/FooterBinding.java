/*
 * Base binding that exposes the footer layout's action button to a subclass and observes no
 * fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
    public final ActionButton actionButton;

    protected FooterBinding(Object obj, View view, ActionButton actionButton) {
        super(obj, view, 0);
        this.actionButton = actionButton;
    }
}
