/*
 * An abstract binding base for a layout with two action buttons, an image view and six text views,
 * plus a LoginStateListener that subclasses set through setListener. Holders four and five are
 * private and are only kept as references.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    protected LoginStateListener mListener;
    public final ActionButton buttonOne;
    public final ActionButton buttonTwo;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView holderOne;
    public final TextView holderTwo;
    public final TextView holderThree;
    private TextView mHolderFour;
    private TextView mHolderFive;

    /**
     * Views are assigned strictly by parameter order. With two ActionButtons and six TextViews,
     * swapping arguments of the same type compiles without any warning.
     */
    protected LoginBinding(Object obj, View view, ActionButton button, ActionButton button2, ImageView imageView, TextView textView, TextView textViewHolder, TextView textViewHolder2, TextView textViewHolder3, TextView textViewHolder4, TextView textViewHolder5) {
        super(obj, view, 0);
        this.buttonOne = button;
        this.buttonTwo = button2;
        this.imageView = imageView;
        this.textView = textView;
        this.holderOne = textViewHolder;
        this.holderTwo = textViewHolder2;
        this.holderThree = textViewHolder3;
        this.mHolderFour = textViewHolder4;
        this.mHolderFive = textViewHolder5;
    }

    public abstract void setListener(LoginStateListener loginStateListener);
}
