/*
 * Abstract binding that exposes an included layout's binding and a LinearLayout container as
 * public final fields; the 0 passed to the base constructor means it tracks no observable local
 * fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AmountParser extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayout container;

    protected AmountParser(Object obj, View view, IncludedLayoutBinding includedLayoutBinding, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.includedLayout = includedLayoutBinding;
        this.container = linearLayout;
    }
}
