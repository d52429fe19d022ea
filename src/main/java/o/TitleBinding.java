/*
 * Base binding that exposes the title label to a subclass and keeps the bound title host for it.
 */
package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    protected TitleHost titleHost;
    public final TextView titleLabel;

    protected TitleBinding(Object obj, View view, TextView titleLabel) {
        super(obj, view, 0);
        this.titleLabel = titleLabel;
    }
}
