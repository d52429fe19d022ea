/*
 * Base data-binding class for an HTML label layout, exposing the HtmlLabel view and a presenter
 * slot for generated subclasses.
 */
package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter;

public abstract class LabelHtmlBinding extends ViewDataBinding {
    public final HtmlLabel htmlLabel;
    protected AELabelHtmlPresenter presenter;

    protected LabelHtmlBinding(Object obj, View view, HtmlLabel htmlLabel) {
        super(obj, view, 0);
        this.htmlLabel = htmlLabel;
    }
}
