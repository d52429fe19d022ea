/*
 * Abstract data-binding base holding one FrameLayout from the layout in a final field set by the
 * subclass constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class QueueFileLogStoreLogBytes extends ViewDataBinding {
    public final FrameLayout IconCompatParcelizer;

    protected QueueFileLogStoreLogBytes(Object obj, View view, FrameLayout frameLayout) {
        // A local field count of 0 means no observables are tracked.
        super(obj, view, 0);
        this.IconCompatParcelizer = frameLayout;
    }
}
