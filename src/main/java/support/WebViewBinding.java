package support;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import o.WebContainerViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final FrameLayout clickableView;
    public final LinearLayout containerSwitch;
    public final SwitchCompat switchView;
    public final WebView webView;
    protected WebContainerViewModel item;
    /** The web view element's own views, which its Impl does not bind: the box its web views go in and its progress. */
    public final LinearLayout container;
    public final ProgressBar progressBar;
    protected WebViewState state;

    protected WebViewBinding(Object bindingComponent, View root, FrameLayout clickableView, LinearLayout containerSwitch, SwitchCompat switchView, WebView webView) {
        super(bindingComponent, root, 0);
        this.clickableView = clickableView;
        this.containerSwitch = containerSwitch;
        this.switchView = switchView;
        this.webView = webView;
        this.container = root.findViewById(hr.telleza.android.jimba.mUCI.sk.R.id.container);
        this.progressBar = root.findViewById(hr.telleza.android.jimba.mUCI.sk.R.id.progressBar);
    }

    public WebViewState getState() {
        return state;
    }

    /** The page's loading progress. */
    public void setState(WebViewState state) {
        this.state = state;
    }

    public abstract void setItem(WebContainerViewModel item);
}
