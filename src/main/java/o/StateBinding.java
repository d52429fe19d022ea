/*
 * An abstract binding base with two action buttons and three text views, plus a ViewState that
 * subclasses accept through setState.
 */
package o;

import app.ViewState;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateBinding extends ViewDataBinding {
    protected ViewState mState;
    public final ActionButton buttonOne;
    public final TextView holderOne;
    public final TextView holderTwo;
    public final ActionButton buttonTwo;
    public final TextView holderThree;

    /**
     * Buttons and text views alternate in the parameter list, so swapping two arguments of the
     * same type would still compile.
     */
    protected StateBinding(Object obj, View view, ActionButton button, TextView textViewHolder, TextView textViewHolder2, ActionButton button2, TextView textViewHolder3) {
        super(obj, view, 0);
        this.buttonOne = button;
        this.holderOne = textViewHolder;
        this.holderTwo = textViewHolder2;
        this.buttonTwo = button2;
        this.holderThree = textViewHolder3;
    }

    public abstract void setState(ViewState viewState);
}
