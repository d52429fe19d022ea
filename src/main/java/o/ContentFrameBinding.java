/*
 * Abstract data-binding base whose root is a FrameLayout, exposed as frame. It passes 0 observable
 * local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected ContentFrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frame = frameLayout;
}
}
