package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class FragmentActivationBinding extends NoVariableBinding {
    public final TextView descriptionText;
    public final ImageView hintImage;
    public final TextView hintText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;
    protected Object handler;

    protected FragmentActivationBinding(Object bindingComponent, View root, TextView descriptionText, ImageView hintImage, TextView hintText, Button primaryButton, Button secondaryButton, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.hintImage = hintImage;
        this.hintText = hintText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setHandler(Object handler);
}
