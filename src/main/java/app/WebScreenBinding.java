package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebScreenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView backButton;
    public final TextView forwardButton;
    public final TextView closeButton;
    public final View divider;
    public final View divider2;
    public final LinearLayout footer;
    public final TextView loadingView;
    public final LinearLayout navigationView;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final FrameLayout webToobar;
    public final WebView webView;
    protected WebViewModel viewModel;

    protected WebScreenBinding(Object bindingComponent, View root, Button actionButton, TextView backButton, TextView forwardButton, TextView closeButton, View divider, View divider2, LinearLayout footer, TextView loadingView, LinearLayout navigationView, ProgressBar progressBar, LinearLayout rootLayout, FrameLayout webToobar, WebView webView) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.closeButton = closeButton;
        this.divider = divider;
        this.divider2 = divider2;
        this.footer = footer;
        this.loadingView = loadingView;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webToobar = webToobar;
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewModel viewModel);
}
