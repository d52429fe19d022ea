/*
 * Click handler bound to one device list view and one device item; each click forwards both to
 * DeviceListView.onItemClick and ignores the clicked view.
 */
package o;

import android.view.View;

public final class DeviceClickListener implements View.OnClickListener {
    private DeviceListView listView;
    private DeviceItem item;

    public DeviceClickListener(DeviceListView deviceListView, DeviceItem deviceItem) {
        this.listView = deviceListView;
        this.item = deviceItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceListView.onItemClick(this.listView, this.item);
    }
}
