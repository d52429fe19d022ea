package common;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import app.TouchInterceptingLayout;
import support.SegmentedScanView;

public abstract class AEGroupSegmentedScanBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TouchInterceptingLayout overlay;
    public final SegmentedScanView scanView;

    protected AEGroupSegmentedScanBinding(Object bindingComponent, View root, LinearLayout container, TouchInterceptingLayout overlay, SegmentedScanView scanView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.overlay = overlay;
        this.scanView = scanView;
    }
}
