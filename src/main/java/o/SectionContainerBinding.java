/*
 * Data-binding base whose root holds one LinearLayout, kept as the public container field; no
 * observable fields are declared.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected SectionContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }
}
