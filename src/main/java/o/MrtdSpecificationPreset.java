/*
 * Abstract data-binding base for a layout. A generated subclass supplies the views, which are kept
 * in public final fields. A protected presenter field of type AEDigitalWalletGPayPresenter holds
 * the bound variable, and the constructor leaves it null.
 */
package o;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter;

public abstract class MrtdSpecificationPreset extends ViewDataBinding {
    public final LinearLayout background;
    public final IgnoredSerializationLayout ignoredSerialization;
    public final LinearLayout background1;
    public final LinearLayout background2;
    public final ProgressBar progressBar;
    public final TitleView groupDivider1;
    public final TitleView groupDivider;
    protected AEDigitalWalletGPayPresenter presenter;

    protected MrtdSpecificationPreset(Object obj, View view, LinearLayout backgroundLayout,
                                      IgnoredSerializationLayout ignoredForSerialization, LinearLayout backgroundLayout2,
                                      LinearLayout backgroundLayout3, ProgressBar progressBar1, TitleView titleView1,
                                      TitleView titleView2) {
        // The 1 is ViewDataBinding's count of local observable fields.
        super(obj, view, 1);
        this.background = backgroundLayout;
        this.ignoredSerialization = ignoredForSerialization;
        this.background1 = backgroundLayout2;
        this.background2 = backgroundLayout3;
        this.progressBar = progressBar1;
        // titleView1 goes to groupDivider and titleView2 to groupDivider1, so the positional order
        // is swapped relative to the field names. Subclasses must pass them in that order.
        this.groupDivider = titleView1;
        this.groupDivider1 = titleView2;
    }
}
