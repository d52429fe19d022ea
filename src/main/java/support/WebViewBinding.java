package support;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import o.WebContainerViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final FrameLayout clickableView;
    public final LinearLayout containerSwitch;
    public final SwitchCompat switchView;
    public final WebView webView;
    protected WebContainerViewModel item;

    protected WebViewBinding(Object bindingComponent, View root, FrameLayout clickableView, LinearLayout containerSwitch, SwitchCompat switchView, WebView webView) {
        super(bindingComponent, root, 0);
        this.clickableView = clickableView;
        this.containerSwitch = containerSwitch;
        this.switchView = switchView;
        this.webView = webView;
    }

    public abstract void setItem(WebContainerViewModel item);
}
