package o;

/** A header page of the swipeable-headers screen (o.BarcodeScanActivity); o.BaseBinding binds it too. */
public interface HeaderItem extends PickerItem {
    ItemAction getAction();
}
