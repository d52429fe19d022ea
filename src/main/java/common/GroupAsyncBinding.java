package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class GroupAsyncBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout placeholder;

    protected GroupAsyncBinding(Object obj, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.placeholder = frameLayout;
    }
}
