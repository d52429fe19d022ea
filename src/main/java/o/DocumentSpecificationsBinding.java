package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

/**
 * Base binding exposing four views and a presenter variable that subclasses bind.
 */
public abstract class DocumentSpecificationsBinding extends ViewDataBinding {
    protected AEItemActionPresenter presenter;
    public final setBackgroundResource resource;
    public final findIgnoredForSerialization serialization;
    public final setBackgroundResource secondResource;
    public final setGroupDividerEnabled enabled;

    protected DocumentSpecificationsBinding(Object obj, View view, setBackgroundResource resource, findIgnoredForSerialization serialization, setBackgroundResource secondResource, setGroupDividerEnabled enabled) {
        // Zero local fields, so this base observes nothing itself.
        super(obj, view, 0);
        this.resource = resource;
        this.serialization = serialization;
        this.secondResource = secondResource;
        this.enabled = enabled;
    }
}
