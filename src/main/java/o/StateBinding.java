package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Both buttons and all three holders are paired by position, so the argument order must match the
 * subclass.
 */
public abstract class StateBinding extends ViewDataBinding {
    protected ViewState mState;
    public final ActionButton buttonOne;
    public final TextViewHolder holderOne;
    public final TextViewHolder holderTwo;
    public final ActionButton buttonTwo;
    public final TextViewHolder holderThree;

    protected StateBinding(Object obj, View view, ActionButton button, TextViewHolder textViewHolder, TextViewHolder textViewHolder2, ActionButton button2, TextViewHolder textViewHolder3) {
        super(obj, view, 0);
        this.buttonOne = button;
        this.holderOne = textViewHolder;
        this.holderTwo = textViewHolder2;
        this.buttonTwo = button2;
        this.holderThree = textViewHolder3;
    }

    public abstract void setState(ViewState viewState);
}
