/*
 * Abstract generated data binding base for a layout holding one LinearLayout, which is exposed as
 * a public final field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class asGzippedBytes extends ViewDataBinding {
    public final LinearLayout linearLayout;

    protected asGzippedBytes(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.linearLayout = linearLayout;
    }
}
