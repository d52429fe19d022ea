/*
 * Abstract data-binding base holding twenty views of one layout and a protected InputFieldModel
 * slot. Seventeen views are public final for callers, three are private and only kept here. The
 * constructor stores each argument unchanged and reports zero observable fields to
 * ViewDataBinding, and this class declares no setter for the model.
 */
package app;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final View accessory;
    public final Space bottomSpace;
    public final Space endSpace;
    public final BulletView bullet;
    private ImageView container;
    public final TextView counterView;
    private View divider;
    public final TextView endIcon;
    public final MessageTextView errorText;
    public final TextView helperText;
    public final TextView hint;
    public final LinearLayout indicatorContainer;
    public final ImageView inputContainer;
    private ImageView label;
    public final LinearLayout middleContainer;
    /**
     * Never assigned in this class, so it stays null unless a subclass sets it.
     */
    protected InputFieldModel model;
    public final MessageTextView placeholder;
    public final TextView prefixText;
    public final TextView startCompound;
    public final TextView startIcon;
    public final ImageView suffixText;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in exactly
     * this sequence; swapping two parameters of one type, such as the two MessageTextViews, still
     * compiles but exchanges the views.
     */
    protected InputFieldBinding(Object bindingComponent, View view, ImageView container, ImageView label, ImageView inputContainer, TextView counterView, View divider, TextView helperText, LinearLayout indicatorContainer, BulletView bullet, TextView hint, TextView endIcon, LinearLayout middleContainer, TextView startCompound, TextView startIcon, MessageTextView placeholder, MessageTextView errorText, TextView prefixText, ImageView suffixText, View accessory, Space bottomSpace, Space endSpace) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.label = label;
        this.inputContainer = inputContainer;
        this.counterView = counterView;
        this.divider = divider;
        this.helperText = helperText;
        this.indicatorContainer = indicatorContainer;
        this.bullet = bullet;
        this.hint = hint;
        this.endIcon = endIcon;
        this.middleContainer = middleContainer;
        this.startCompound = startCompound;
        this.startIcon = startIcon;
        this.placeholder = placeholder;
        this.errorText = errorText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.accessory = accessory;
        this.bottomSpace = bottomSpace;
        this.endSpace = endSpace;
    }
}
