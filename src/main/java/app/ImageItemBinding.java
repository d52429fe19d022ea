package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/** Binding of layout item_image_list (app.ImageListItemHolder): the image in its container and the badge over it. */
public class ImageItemBinding extends NoVariableBinding {
    public final FrameLayout imageContainer;
    public final ImageView imageView;
    public final ImageView badgeView;
    protected ImageListItem item;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imageContainer = root.findViewById(R.id.imageContainer);
        this.imageView = root.findViewById(R.id.imageView);
        this.badgeView = root.findViewById(R.id.badgeView);
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ImageItemBinding(null, inflater.inflate(R.layout.item_image_list, parent, false));
    }

    public void setItem(ImageListItem item) {
        this.item = item;
    }
}
