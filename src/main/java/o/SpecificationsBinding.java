/*
 * Holds view references for a layout with a linear container, a radio group and a nested divider
 * binding, plus a presenter variable that subclasses bind.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

public abstract class SpecificationsBinding extends ViewDataBinding {
    public final LinearLayout layout;
    protected AEInputRadiosPresenter presenter;
    public final RadioGroup radioGroup;
    public final DividerBinding divider;

    protected SpecificationsBinding(Object obj, View view, LinearLayout linearLayout, RadioGroup radioGroup2, DividerBinding divider) {
        // The zero tells ViewDataBinding that no local observable fields are tracked.
        super(obj, view, 0);
        this.layout = linearLayout;
        this.radioGroup = radioGroup2;
        this.divider = divider;
    }
}
