/*
 * Abstract data binding base that holds four views of one layout, handed in by a generated
 * subclass, plus a presenter field the subclass fills and uses.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

public abstract class DocumentSpecificationsBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass assigns it; nothing here sets it.
     */
    protected AEItemActionPresenter presenter;
    public final ImageView resource;
    public final ConstraintLayout serialization;
    public final ImageView secondResource;
    public final TextView enabled;

    protected DocumentSpecificationsBinding(Object obj, View view, ImageView resource, ConstraintLayout serialization, ImageView secondResource, TextView enabled) {
        // Zero observable local fields, so the base never listens for field changes.
        super(obj, view, 0);
        this.resource = resource;
        this.serialization = serialization;
        this.secondResource = secondResource;
        this.enabled = enabled;
    }
}
