/*
 * Click listener that keeps a BarcodeScanActivity and a ScanItem from construction and passes both
 * to ClickHandler.onItemClick on each click, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ScanItemClickListener implements View.OnClickListener {
    private ScanItem item;
    private BarcodeScanActivity activity;

    public ScanItemClickListener(BarcodeScanActivity barcodeScanActivity, ScanItem scanItem) {
        this.activity = barcodeScanActivity;
        this.item = scanItem;
    }

    @Override
    public final void onClick(View view) {
        BarcodeScanActivity.ClickHandler.onItemClick(this.activity, this.item);
    }
}
