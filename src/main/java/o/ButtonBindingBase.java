/*
 * Abstract data-binding base for a button layout; it binds the root view with no observed local
 * fields and keeps a ReferenceParser and presenter.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final ReferenceParser referenceParser;
    protected AEButtonPresenter presenter;

    protected ButtonBindingBase(Object obj, View view, ReferenceParser referenceParser) {
        super(obj, view, 0);
        this.referenceParser = referenceParser;
    }
}
