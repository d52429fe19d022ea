package o;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletPresenter;

/**
 * The flag and presenter are binding variables. The resource and enabled fields are included
 * bindings fixed at construction.
 */
public abstract class MRTDDetectorTemplateResult extends ViewDataBinding {
    protected Boolean flag;
    public final ImageView resource;
    protected AEDigitalWalletPresenter presenter;
    public final TextView enabled;

    protected MRTDDetectorTemplateResult(Object obj, View view, ImageView setbackgroundresource, TextView setgroupdividerenabled) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.resource = setbackgroundresource;
        this.enabled = setgroupdividerenabled;
    }
}
