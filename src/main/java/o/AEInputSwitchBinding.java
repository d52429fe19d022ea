package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

/**
 * Holds the views of the switch input element. All fields are fixed at construction except
 * presenter, which can change.
 */
public abstract class AEInputSwitchBinding extends ViewDataBinding {
    public final setBackgroundResource icon;
    protected AEInputSwitchPresenter presenter;
    public final setGroupDividerEnabled secondDivider;
    public final setGroupDividerEnabled thirdDivider;
    public final findIgnoredForSerialization detail;
    public final setGroupDividerEnabled firstDivider;
    public final setWindowCallback callback;

    protected AEInputSwitchBinding(Object obj, View view, setBackgroundResource icon, findIgnoredForSerialization detail, setGroupDividerEnabled firstDivider, setGroupDividerEnabled secondDivider, setGroupDividerEnabled thirdDivider, setWindowCallback callback) {
        // The zero tells ViewDataBinding that this binding has no local observable fields.
        super(obj, view, 0);
        this.icon = icon;
        this.detail = detail;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.callback = callback;
    }
}
