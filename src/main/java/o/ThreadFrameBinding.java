package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the header, info, bold info and timer labels, plus the SessionEventModel set through
 * setModel.
 */
public abstract class ThreadFrameBinding extends ViewDataBinding {

    public final LabelView header;

    public final LabelView info;

    public final LabelView infoBold;

    public final LabelView timer;

    protected SessionEventModel model;

    /**
     * All four views are LabelView, so argument order alone decides which field gets which view.
     */
    protected ThreadFrameBinding(Object bindingComponent, View root, LabelView header, LabelView info, LabelView infoBold, LabelView timer) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.info = info;
        this.infoBold = infoBold;
        this.timer = timer;
    }

    public abstract void setModel(SessionEventModel eventModel);
}
