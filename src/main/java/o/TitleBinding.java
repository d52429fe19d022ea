package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title label. titleHost is kept for subclasses to bind.
 */
public abstract class TitleBinding extends ViewDataBinding {
    protected TitleHost titleHost;
    public final TitleLabel titleLabel;

    protected TitleBinding(Object obj, View view, TitleLabel titleLabel) {
        super(obj, view, 0);
        this.titleLabel = titleLabel;
    }
}
