/*
 * Holds the views of a generator layout for a data binding subclass, passing zero observable local
 * fields to ViewDataBinding.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratorBindingBase extends ViewDataBinding {
    /**
     * Arguments are stored as they arrive; headerText receives the FrameLayout passed as
     * appCompatTextView, and only the first three fields are public.
     */
    protected GeneratorBindingBase(Object obj, View view, TextView radioButton, LinearLayout linearLayout, FrameLayout appCompatTextView, LinearLayout appCompatImageView, Space space, TextView radioButton2) {
        super(obj, view, 0);
        this.firstButton = radioButton;
        this.container = linearLayout;
        this.headerText = appCompatTextView;
        this.image = appCompatImageView;
        this.spacerTop = space;
        this.secondButton = radioButton2;
    }

    public final TextView firstButton;
    public final LinearLayout container;
    public final LinearLayout image;
    private FrameLayout headerText;
    private Space spacerTop;
    private TextView secondButton;
}
