/*
 * Base data-binding class for a text input layout. It exposes the field, title and helper views
 * publicly, keeps the container and spacer privately, and holds a presenter slot set by generated
 * subclasses.
 */
package core;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

public abstract class InputTextBinding extends ViewDataBinding {
    protected AEInputTextPresenter presenter;
    public final TextInputField inputField;
    public final TextInputTitle title;
    public final TextInputHelper helper;
    private TextInputContainer container;
    private Space space;

    protected InputTextBinding(Object obj, View view, TextInputField inputField, TextInputContainer container, TextInputTitle title, Space space, TextInputHelper helper) {
        // Zero observable fields are registered.
        super(obj, view, 0);
        this.inputField = inputField;
        this.container = container;
        this.title = title;
        this.space = space;
        this.helper = helper;
    }
}
