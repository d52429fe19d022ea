/*
 * Base data-binding class for an input switch layout: it keeps final references to an icon, a
 * detail container, three divider text views and a setWindowCallback, all assigned once by the
 * constructor, while the presenter field is left for subclasses to set.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

public abstract class AEInputSwitchBinding extends ViewDataBinding {
    public final ImageView icon;
    protected AEInputSwitchPresenter presenter;
    public final TextView secondDivider;
    public final TextView thirdDivider;
    public final ConstraintLayout detail;
    public final TextView firstDivider;
    public final setWindowCallback callback;

    protected AEInputSwitchBinding(Object obj, View view, ImageView icon, ConstraintLayout detail, TextView firstDivider, TextView secondDivider, TextView thirdDivider, setWindowCallback callback) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.icon = icon;
        this.detail = detail;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.callback = callback;
    }
}
