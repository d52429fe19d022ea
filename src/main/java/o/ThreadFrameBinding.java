/*
 * Base binding for a session event row that keeps four text views and a SessionEventModel;
 * SessionEventBinding extends it, supplies the views and implements setModel.
 */
package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreadFrameBinding extends ViewDataBinding {

    public final TextView header;

    public final TextView info;

    public final TextView infoBold;

    public final TextView timer;

    /**
     * Protected so the subclass can store the model in setModel and read it when a click arrives.
     */
    protected SessionEventModel model;

    /**
     * All four views are TextView, so argument order alone decides which field gets which view.
     */
    protected ThreadFrameBinding(Object bindingComponent, View root, TextView header, TextView info, TextView infoBold, TextView timer) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.info = info;
        this.infoBold = infoBold;
        this.timer = timer;
    }

    public abstract void setModel(SessionEventModel eventModel);
}
