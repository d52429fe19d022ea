package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import support.CodeInputView;

public abstract class FragmentAttributesBinding extends ViewDataBinding {
    public final AppTextView titleView;
    public final Button confirmButton;
    public final LinearLayout enterPinContainer;
    public final AppTextView helpButton;
    public final CodeInputView inputPin;
    public final ImageView headerImage;
    public final LinearLayout reviewLabelsContainer;
    public final LinearLayout contentLayout;
    public final TextInputLayout pinInputLayout;
    public final RelativeLayout toolbar;
    public final AppTextView descriptionView;
    protected AttributesFragment attributes;

    protected FragmentAttributesBinding(Object bindingComponent, View root, AppTextView titleView, Button confirmButton, LinearLayout enterPinContainer, AppTextView helpButton, CodeInputView inputPin, ImageView headerImage, LinearLayout reviewLabelsContainer, LinearLayout contentLayout, TextInputLayout pinInputLayout, RelativeLayout toolbar, AppTextView descriptionView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.enterPinContainer = enterPinContainer;
        this.helpButton = helpButton;
        this.inputPin = inputPin;
        this.headerImage = headerImage;
        this.reviewLabelsContainer = reviewLabelsContainer;
        this.contentLayout = contentLayout;
        this.pinInputLayout = pinInputLayout;
        this.toolbar = toolbar;
        this.descriptionView = descriptionView;
    }

    public abstract void setAttributes(AttributesFragment attributes);
}
