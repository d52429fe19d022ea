package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the device layout; subclasses supply the views once and implement bindFrames to
 * set the frames variable.
 */
public abstract class DeviceBinding2 extends ViewDataBinding {
    public final setSupportActionBar actionBar;
    public final TextView enabled;
    public final RecyclerView recyclerView;
    public final View embedded;
    public final TextView dividerFirst;
    public final TextView dividerSecond;
    protected setFrames frames;

    protected DeviceBinding2(Object obj, View view, setSupportActionBar actionBar, TextView enabled, RecyclerView recyclerView, View embedded, TextView dividerFirst, TextView dividerSecond) {
        // Zero local fields, so this base observes no observable fields itself.
        super(obj, view, 0);
        this.actionBar = actionBar;
        this.enabled = enabled;
        this.recyclerView = recyclerView;
        this.embedded = embedded;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    public abstract void bindFrames(setFrames frames);
}
