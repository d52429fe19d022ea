package o;

/** A list of devices that handles clicks on its rows (o.IndexClickListener, o.DeviceClickListener). */
public interface DeviceListView {
    void onIndexClick(int index);

    void onItemClick(DeviceItem item);

    static void onIndexClick(DeviceListView view, int index) {
        view.onIndexClick(index);
    }

    static void onItemClick(DeviceListView view, DeviceItem item) {
        view.onItemClick(item);
    }
}
