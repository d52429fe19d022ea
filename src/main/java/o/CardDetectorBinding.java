/*
 * Data binding base for a card detector layout that exposes the container LinearLayout and the
 * nested content binding as final fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardDetectorBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CardDetectorContent content;

    protected CardDetectorBinding(Object obj, View view, LinearLayout linearLayout, CardDetectorContent cardDetectorContent) {
        // The third argument declares zero observed local fields.
        super(obj, view, 0);
        this.container = linearLayout;
        this.content = cardDetectorContent;
    }
}
