package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final AccessoryView accessory;
    public final Space bottomSpace;
    public final Space endSpace;
    public final BulletView bullet;
    private IconView container;
    public final TitleView counterView;
    private DividerView divider;
    public final TitleView endIcon;
    public final MessageTextView errorText;
    public final HelperTextView helperText;
    public final TitleView hint;
    public final LinearLayout indicatorContainer;
    public final IconView inputContainer;
    private IconView label;
    public final LinearLayout middleContainer;
    protected InputFieldModel model;
    public final MessageTextView placeholder;
    public final TitleView prefixText;
    public final TitleView startCompound;
    public final TitleView startIcon;
    public final IconView suffixText;

    protected InputFieldBinding(Object bindingComponent, View view, IconView container, IconView label, IconView inputContainer, TitleView counterView, DividerView divider, HelperTextView helperText, LinearLayout indicatorContainer, BulletView bullet, TitleView hint, TitleView endIcon, LinearLayout middleContainer, TitleView startCompound, TitleView startIcon, MessageTextView placeholder, MessageTextView errorText, TitleView prefixText, IconView suffixText, AccessoryView accessory, Space bottomSpace, Space endSpace) {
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
