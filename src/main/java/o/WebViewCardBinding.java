/*
 * Abstract binding for a card containing a web view, a button, three images, a title and a
 * progress bar. It holds the bound ListItem for a subclass that must implement setItem. The
 * dividers, header, footer and frame are kept private, so only the public views are reachable from
 * outside.
 */
package o;

import model.ListItem;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewCardBinding extends ViewDataBinding {
    public final ButtonView button;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final CardView card;
    public final WebView webView;
    protected ListItem item;
    private View divider1;
    private View divider2;
    private LinearLayout header;
    private LinearLayout footer;
    private FrameLayout frame;

    protected WebViewCardBinding(Object _bindingComponent, View _root, ButtonView button2, ImageView firstImage2, ImageView secondImage2, ImageView thirdImage2, View divider12, View divider22, LinearLayout header2, TextView titleView2, LinearLayout footer2, ProgressBar progressBar2, CardView card2, FrameLayout frame2, WebView webView2) {
        // Passes 1 to ViewDataBinding, so one observable local field is tracked by the subclass.
        super(_bindingComponent, _root, 1);
        this.button = button2;
        this.firstImage = firstImage2;
        this.secondImage = secondImage2;
        this.thirdImage = thirdImage2;
        this.divider1 = divider12;
        this.divider2 = divider22;
        this.header = header2;
        this.titleView = titleView2;
        this.footer = footer2;
        this.progressBar = progressBar2;
        this.card = card2;
        this.frame = frame2;
        this.webView = webView2;
    }

    /**
     * Implementations store the item in the protected field and schedule a rebind of the card.
     */
    public abstract void setItem(ListItem item2);
}
