package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemInfoBinding extends ViewDataBinding {
    public final TextView infoText;
    public final FrameLayout containerView;
    public final ImageView imageView;

    protected BaseItemInfoBinding(Object bindingComponent, View root, TextView infoText, FrameLayout containerView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
        this.containerView = containerView;
        this.imageView = imageView;
    }
}
