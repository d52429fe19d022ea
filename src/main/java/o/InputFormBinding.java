/*
 * An abstract binding base for an input form layout. It holds a check box, an input field, an
 * action button, an icon and five text views. It also holds a DataBindingListener that subclasses
 * set through setListener. The check box and the input field are private, so only the other views
 * are reachable from outside.
 */
package o;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    private CheckBox mCheckBox;
    private InputField mEditText;
    protected DataBindingListener mListener;
    public final TextView holderOne;
    public final TextView holderTwo;
    public final TextView holderThree;
    public final ActionButton button;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView holderFour;
    public final TextView holderFive;

    /**
     * Five parameters are TextViews, so the argument order alone decides which view ends up in
     * which holder field, and a swapped order still compiles. Note that the parameter order
     * differs from the order of the field declarations.
     */
    protected InputFormBinding(Object obj, View view, CheckBox checkBoxView, TextView textViewHolder, TextView textViewHolder2, TextView textViewHolder3, ActionButton actionButton, InputField inputField, ImageView iconView, TextView textLabel, TextView textViewHolder4, TextView textViewHolder5) {
        super(obj, view, 0);
        this.mCheckBox = checkBoxView;
        this.holderOne = textViewHolder;
        this.holderTwo = textViewHolder2;
        this.holderThree = textViewHolder3;
        this.button = actionButton;
        this.mEditText = inputField;
        this.imageView = iconView;
        this.textView = textLabel;
        this.holderFour = textViewHolder4;
        this.holderFive = textViewHolder5;
    }

    public abstract void setListener(DataBindingListener dataBindingListener);
}
