/*
 * Abstract data-binding base that holds five views taken from a layout, two typed as Button and
 * three as plain View, plus a ContentsViewModel that concrete subclasses set through
 * bindViewModel.
 */
package o;

import android.widget.Button;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentsBinding extends ViewDataBinding {

    public final Button first;

    public final View resource;

    public final View parser;

    public final View object;

    public final Button second;

    /**
     * Protected so that a subclass can store here the model passed to bindViewModel.
     */
    protected ContentsViewModel viewModel;

    protected ContentsBinding(Object obj, View view, Button first, View resource, View parser, View object, Button second) {
        // The 0 is the local field count given to ViewDataBinding, so this binding observes no
        // fields of its own.
        super(obj, view, 0);
        this.first = first;
        this.resource = resource;
        this.parser = parser;
        this.object = object;
        this.second = second;
    }

    public abstract void bindViewModel(ContentsViewModel viewModel);
}
