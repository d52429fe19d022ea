package o;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter;

public abstract class ImageElementBinding extends ViewDataBinding {
    public final ImageView image;

    protected AEImagePresenter imagePresenter;

    protected ImageElementBinding(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
