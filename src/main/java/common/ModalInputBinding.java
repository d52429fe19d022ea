package common;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ModalInputBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout header;
    public final TextView subtitle;
    public final LinearLayout rootView;
    public final View screenModalBackground;
    public final FrameLayout screenModalContainer;
    public final TextView caption;
    public final InputLayout textInputLayout;
    public final TextView actionButton;
    public final Button infoButton;
    protected ItemViewModel itemInfo;

    protected ModalInputBinding(Object bindingComponent, View root, TextView title, LinearLayout header, TextView subtitle, LinearLayout rootView, View screenModalBackground, FrameLayout screenModalContainer, TextView caption, InputLayout textInputLayout, TextView actionButton, Button itemInfo) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.header = header;
        this.subtitle = subtitle;
        this.rootView = rootView;
        this.screenModalBackground = screenModalBackground;
        this.screenModalContainer = screenModalContainer;
        this.caption = caption;
        this.textInputLayout = textInputLayout;
        this.actionButton = actionButton;
        this.infoButton = itemInfo;
    }

    public abstract void setItem(ItemViewModel controller);
}
