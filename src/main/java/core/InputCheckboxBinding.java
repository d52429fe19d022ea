/*
 * Base data-binding class for a checkbox input row, exposing its checkbox and label views and a
 * presenter slot for generated subclasses.
 */
package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter;

public abstract class InputCheckboxBinding extends ViewDataBinding {
    public final InputCheckbox checkbox;
    public final InputLabel label;
    protected AEInputCheckboxPresenter presenter;

    protected InputCheckboxBinding(Object obj, View view, InputCheckbox checkbox, InputLabel label) {
        super(obj, view, 0);
        this.checkbox = checkbox;
        this.label = label;
    }
}
