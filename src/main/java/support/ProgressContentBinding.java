/*
 * Abstract data-binding holder that keeps a layout's header, content, status and actions
 * sub-bindings, a frame layout and a progress bar as public final references.
 */
package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressContentBinding extends ViewDataBinding {
    public final HeaderBinding parser;
    public final FrameLayout layout;
    public final ContentBinding nameView;
    public final ProgressBar progressBar;
    public final StatusBinding enabledView;
    public final ActionsBinding drawableView;

    protected ProgressContentBinding(Object view, View root, HeaderBinding activity, FrameLayout checkBox, ContentBinding value, ProgressBar acra, StatusBinding annotations, ActionsBinding manager) {
        // Zero tells ViewDataBinding there are no observable local fields; the constructor
        // arguments map to the fields by position, not by name.
        super(view, root, 0);
        this.parser = activity;
        this.layout = checkBox;
        this.nameView = value;
        this.progressBar = acra;
        this.enabledView = annotations;
        this.drawableView = manager;
    }
}
