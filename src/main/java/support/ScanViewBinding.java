package support;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * The views of the code scan layout (fragment_adaptive_screen_scan_code) as support.QrScanFragment names them; the
 * layout's binding, o.ScanLayoutBinding, gives them. The presenter's taps are set on them.
 */
public abstract class ScanViewBinding extends ViewDataBinding {
    protected ScanViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract TextView getFlash();

    public abstract TextView getUseGallery();

    public abstract TextView getCancel();

    public abstract Toolbar getToolbar();

    public abstract RecognizerRunnerView getRecognizerRunnerView();

    public abstract View getCameraOverlay();

    public void setPresenter(ScanPresenter presenter) {
        getFlash().setOnClickListener(v -> presenter.onFlashClick());
        getUseGallery().setOnClickListener(v -> presenter.onGalleryClick());
        getCancel().setOnClickListener(v -> presenter.onCancelClick());
        getToolbar().setTitle(presenter.getTitle());
    }
}
