package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the device layout; subclasses supply the views once and implement bindFrames to
 * set the frames variable.
 */
public abstract class DeviceBinding extends ViewDataBinding {
    public final setSupportActionBar actionBar;
    public final setGroupDividerEnabled enabled;
    public final RecyclerView recyclerView;
    public final writeEmbeddedObject embedded;
    public final setGroupDividerEnabled dividerFirst;
    public final setGroupDividerEnabled dividerSecond;
    protected setFrames frames;

    protected DeviceBinding(Object obj, View view, setSupportActionBar actionBar, setGroupDividerEnabled enabled, RecyclerView recyclerView, writeEmbeddedObject embedded, setGroupDividerEnabled dividerFirst, setGroupDividerEnabled dividerSecond) {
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
