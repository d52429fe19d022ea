package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import support.BlockStatusView;

public abstract class UserStatusBinding extends ViewDataBinding {
    public final Button labelButton;
    public final Button actionButton;
    public final ImageView statusIcon;
    public final LinearLayout itemLayout;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView textUserStatus;
    public final TextView title;
    protected BlockStatusView data;

    protected UserStatusBinding(Object bindingComponent, View root, Button labelButton, Button actionButton, ImageView statusIcon, LinearLayout itemLayout, TextView statusText, TextView detailText, TextView noteText, TextView textUserStatus, TextView title) {
        super(bindingComponent, root, 0);
        this.labelButton = labelButton;
        this.statusIcon = statusIcon;
        this.actionButton = actionButton;
        this.itemLayout = itemLayout;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.textUserStatus = textUserStatus;
        this.title = title;
    }

    public abstract void setData(BlockStatusView b);
}
