/*
 * Abstract data-binding base that exposes one LinearLayout from the bound layout as a final field
 * supplied by the subclass constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class QuadWithSizeDetector extends ViewDataBinding {
    public final LinearLayout IconCompatParcelizer;

    protected QuadWithSizeDetector(Object obj, View view, LinearLayout linearLayout) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(obj, view, 0);
        this.IconCompatParcelizer = linearLayout;
    }
}
