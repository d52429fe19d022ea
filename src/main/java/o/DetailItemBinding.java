package o;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {
    public final ImageView imgEnd;
    public final ImageView imgStart;
    public final TextView textDetails;
    public final TextView textTitle;

    protected DetailItemBinding(Object bindingComponent, View root, ImageView imgEnd, ImageView imgStart, TextView textDetails, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.textDetails = textDetails;
        this.textTitle = textTitle;
    }
}
