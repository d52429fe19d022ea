/*
 * Data-binding base for a layout whose root holds one nested binding, exposed as embedded, and
 * which declares no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmbeddedContainerBinding extends ViewDataBinding {
    public final EmbeddedViewBinding embedded;

    protected EmbeddedContainerBinding(Object obj, View view, EmbeddedViewBinding embeddedView) {
        super(obj, view, 0);
        this.embedded = embeddedView;
    }
}
