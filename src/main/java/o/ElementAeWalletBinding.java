package o;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletPresenter;

/**
 * The firstAccountShown and presenter are binding variables. The primaryView and labelView fields are included
 * bindings fixed at construction.
 */
public abstract class ElementAeWalletBinding extends ViewDataBinding {
    protected Boolean firstAccountShown;
    public final ImageView primaryView;
    protected AEDigitalWalletPresenter presenter;
    public final TextView labelView;

    protected ElementAeWalletBinding(Object obj, View view, ImageView setbackgroundresource, TextView setgroupdividerenabled) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.primaryView = setbackgroundresource;
        this.labelView = setgroupdividerenabled;
    }
}
