package app;

import app.ImageCardActions.Handler;
import app.ImageMessage.Content;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBindingBase extends ViewDataBinding {
    public final TextView imageLabel;
    public final TextView imageName;
    public final ImageView image_contact;
    public final Button image_contact_end;
    public final CardView image_container;
    public final Button image_placeholder;
    protected Handler mActionHandler;
    protected Content mImage;

    protected ImageCardBindingBase(Object bindingComponent, View root, TextView imageLabel, TextView imageName, ImageView image_contact, Button image_contact_end, CardView image_container, Button image_placeholder) {
        super(bindingComponent, root, 0);
        this.imageLabel = imageLabel;
        this.imageName = imageName;
        this.image_contact = image_contact;
        this.image_contact_end = image_contact_end;
        this.image_container = image_container;
        this.image_placeholder = image_placeholder;
    }

    public abstract void setActionHandler(Handler actionHandler);

    public abstract void setImage(Content image);
}
