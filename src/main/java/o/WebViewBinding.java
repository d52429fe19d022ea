/*
 * Data-binding base for a screen with a header binding, an overlay binding and a WebView, plus a
 * view model whose setter each subclass implements.
 */
package o;

import app.WebViewModel;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
   public final HeaderBinding parser;
   public final OverlayBinding callback;
   public final WebView webView;
   /**
    * Unlike the other views, the LinearLayout is held privately, so callers reach only the header,
    * overlay and WebView.
    */
   private LinearLayout layout;
   protected WebViewModel viewModel;

   protected WebViewBinding(Object bindingComponent, View root, HeaderBinding parser, LinearLayout layout, OverlayBinding callback, WebView webView) {
      super(bindingComponent, root, 0);
      this.parser = parser;
      this.layout = layout;
      this.callback = callback;
      this.webView = webView;
   }

   public abstract void setViewModel(WebViewModel viewModel);
}
