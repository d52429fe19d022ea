/*
 * Abstract data-binding base that keeps one FrameLayout of the bound layout in a public final
 * field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class QueueFileLogStore extends ViewDataBinding {
    public final FrameLayout IconCompatParcelizer;

    protected QueueFileLogStore(Object obj, View view, FrameLayout frameLayout) {
        // Passing 0 registers no observable local fields with ViewDataBinding.
        super(obj, view, 0);
        this.IconCompatParcelizer = frameLayout;
    }
}
