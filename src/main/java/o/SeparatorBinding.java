/*
 * Abstract data-binding base for a separator view that carries an AESeparatorPresenter variable
 * for subclasses to bind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter;

public abstract class SeparatorBinding extends ViewDataBinding {
    protected AESeparatorPresenter separatorPresenter;

    protected SeparatorBinding(Object dataBindingComponent, View root) {
        // Passes 0 as the count of observable local fields.
        super(dataBindingComponent, root, 0);
    }
}
