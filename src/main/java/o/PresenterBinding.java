/*
 * Abstract data binding for a label layout that exposes the binding of the included content and
 * holds a presenter for subclasses to set.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

public abstract class PresenterBinding extends ViewDataBinding {

    public final LabelContentBinding content;

    protected AELabelPresenter presenter;

    protected PresenterBinding(Object bindingComponent, View view, LabelContentBinding content) {
        // Zero declares no observable fields.
        super(bindingComponent, view, 0);
        this.content = content;
    }
}
