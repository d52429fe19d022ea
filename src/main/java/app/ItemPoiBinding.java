package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPoiBinding extends ViewDataBinding {
    public final TextView poiAddress;
    public final TextView poiDistance;
    public final ImageView poiIcon;
    public final TextView poiName;
    public final TextView poiOpenStatus;
    public final LinearLayout poiRight;

    protected ItemPoiBinding(Object bindingComponent, View root, TextView poiAddress, TextView poiDistance, ImageView poiIcon, TextView poiName, TextView poiOpenStatus, LinearLayout poiRight) {
        super(bindingComponent, root, 0);
        this.poiAddress = poiAddress;
        this.poiDistance = poiDistance;
        this.poiIcon = poiIcon;
        this.poiName = poiName;
        this.poiOpenStatus = poiOpenStatus;
        this.poiRight = poiRight;
    }
}
