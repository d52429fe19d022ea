package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class ItemPoiBinding extends ViewDataBinding {
    public final TextView poiAddress;
    public final TextView poiDistance;
    public final ImageView poiIcon;
    public final TextView poiName;
    public final TextView poiOpenStatus;
    public final LinearLayout poiRight;
    /** The row's views as app.PoiAdapter names them (found by id; the row itself is the container). */
    public final View container;
    public final TextView title;
    public final TextView description;
    public final TextView info;
    public final ImageView icon;
    public final TextView availability;

    protected ItemPoiBinding(Object bindingComponent, View root, TextView poiAddress, TextView poiDistance, ImageView poiIcon, TextView poiName, TextView poiOpenStatus, LinearLayout poiRight) {
        super(bindingComponent, root, 0);
        this.poiAddress = poiAddress;
        this.poiDistance = poiDistance;
        this.poiIcon = poiIcon;
        this.poiName = poiName;
        this.poiOpenStatus = poiOpenStatus;
        this.poiRight = poiRight;
        this.container = root;
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.info = root.findViewById(R.id.info);
        this.icon = root.findViewById(R.id.icon);
        this.availability = root.findViewById(R.id.availability);
    }

    /** A row of the list under [parent], not attached to it (the list adds it). */
    public static ItemPoiBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_lbs_poi, parent, false);
    }
}
