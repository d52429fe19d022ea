package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base holding the five child views; subclasses implement bindViewModel to attach the
 * view model.
 */
public abstract class ContentsBinding extends ViewDataBinding {

    public final ContentsButton first;

    public final BackgroundView resource;

    public final ParserView parser;

    public final EmbeddedView object;

    public final ContentsButton second;

    protected ContentsViewModel viewModel;

    protected ContentsBinding(Object obj, View view, ContentsButton first, BackgroundView resource, ParserView parser, EmbeddedView object, ContentsButton second) {
        // Zero local field count, so no observable fields are tracked.
        super(obj, view, 0);
        this.first = first;
        this.resource = resource;
        this.parser = parser;
        this.object = object;
        this.second = second;
    }

    public abstract void bindViewModel(ContentsViewModel viewModel);
}
