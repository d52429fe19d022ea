/*
 * Click listener that ignores the clicked view and forwards each click to
 * BarcodeScanActivity.handleOverlayClick, passing the activity given at construction.
 */
package o;

import android.view.View;

public final class ScanOverlayClickListener implements View.OnClickListener
{
    private BarcodeScanActivity activity;
    
    public ScanOverlayClickListener(final BarcodeScanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        BarcodeScanActivity.handleOverlayClick(this.activity);
    }
}
