package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReadInfoBinding extends ViewDataBinding {
    public final AppTextView actionButton;
    public final Button tertiaryTextView;
    public final LinearLayout rootView;
    public final Space spacer;
    public final TextInputLayout textInputLayout;
    public final AppTextView secondaryTextView;
    public final Toolbar toolbar;
    protected ReadInfoScreen info;

    protected FragmentReadInfoBinding(Object bindingComponent, View root, AppTextView actionButton, Button tertiaryTextView, LinearLayout rootView, Space spacer, TextInputLayout textInputLayout, AppTextView secondaryTextView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.tertiaryTextView = tertiaryTextView;
        this.rootView = rootView;
        this.spacer = spacer;
        this.textInputLayout = textInputLayout;
        this.secondaryTextView = secondaryTextView;
        this.toolbar = toolbar;
    }

    public abstract void setInfo(ReadInfoScreen info);
}
