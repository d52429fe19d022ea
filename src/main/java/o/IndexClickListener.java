/*
 * Click handler that stores a device list view and an index; each click calls
 * DeviceListView.onIndexClick with them and does not use the clicked view.
 */
package o;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    private DeviceListView device;
    private int index;

    public IndexClickListener(DeviceListView deviceListView, int i) {
        this.device = deviceListView;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceListView.onIndexClick(this.device, this.index);
    }
}
