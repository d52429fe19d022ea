/*
 * Abstract binding base that holds the views of a contents layout and a presenter; subclasses
 * supply the presenter through bind. Three views are public fields, while the item holder, divider
 * and extra frame are kept only in private fields.
 */
package support;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class ContentsBinding extends ViewDataBinding {

    public final FrameLayout mediaItemView;

    public final RadioGroup searchResultGroup;

    public final TextView metadataParser;

    protected ContentsPresenter presenter;


    private FrameLayout itemHolder;

    private Space divider;

    private FrameLayout extraBinder;

    protected ContentsBinding(Object component, View view, FrameLayout itemHolder,
                              FrameLayout mediaItemView, RadioGroup searchResultGroup,
                              TextView metadataParser,
                              Space divider, FrameLayout extraBinder) {
        // The 0 is the count of observable local fields, so this binding watches none of its own.
        super(component, view, 0);
        this.itemHolder = itemHolder;
        this.mediaItemView = mediaItemView;
        this.searchResultGroup = searchResultGroup;
        this.metadataParser = metadataParser;
        this.divider = divider;
        this.extraBinder = extraBinder;
    }

    public abstract void bind(ContentsPresenter presenter);


}
