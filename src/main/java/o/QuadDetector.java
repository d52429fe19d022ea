package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class QuadDetector extends ViewDataBinding {
    public final LinearLayout IconCompatParcelizer;
    public final FrameLayout MediaBrowserCompatMediaItem;

    protected QuadDetector(Object obj, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.IconCompatParcelizer = linearLayout;
        this.MediaBrowserCompatMediaItem = frameLayout;
    }
}
