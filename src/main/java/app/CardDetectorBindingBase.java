package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetectorBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView text;
    protected CardScanViewModel model;

    protected CardDetectorBindingBase(Object bindingComponent, View root, ImageView image, TextView text) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.text = text;
    }
}
