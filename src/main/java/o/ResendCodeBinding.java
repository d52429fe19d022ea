package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ResendCodeBinding extends NoVariableBinding {
    public final TextView countdownText;
    public final ImageView image;
    public final TextView messageText;
    public final TextView pendingActionText;
    public final Button regenerateButton;
    protected Object view;

    protected ResendCodeBinding(Object bindingComponent, View root, TextView countdownText, ImageView image, TextView messageText, TextView pendingActionText, Button regenerateButton) {
        super(bindingComponent, root, 0);
        this.countdownText = countdownText;
        this.image = image;
        this.messageText = messageText;
        this.pendingActionText = pendingActionText;
        this.regenerateButton = regenerateButton;
    }

    public abstract void setView(Object view);
}
