package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearFrameContentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    protected LinearFrameContentBinding(Object obj, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        // Passes 0 as the local field observer count, because this binding tracks no observable
        // fields.
        super(obj, view, 0);
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }
}
