package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a generated data binding. The super call passes 0 as the local field count, so this
 * class observes no fields itself.
 */
public abstract class SessionDataBinding extends ViewDataBinding {
    public final TextView referenceParser;
    private GroupBinding firstGroup;
    private EmbeddedBinding embeddedBinding;
    public final GroupBinding secondGroup;
    protected StaticSessionDataAppData data;
    public final WindowBinding windowBinding;
    private GroupBinding thirdGroup;

    /**
     * Subclasses store the value in data and rebind their views.
     */
    public abstract void setData(StaticSessionDataAppData staticSessionDataAppData);

    protected SessionDataBinding(Object obj, View view, TextView referenceParser, GroupBinding firstGroup, EmbeddedBinding embeddedBinding, GroupBinding secondGroup, WindowBinding windowBinding, GroupBinding thirdGroup) {
        super(obj, view, 0);
        this.referenceParser = referenceParser;
        this.firstGroup = firstGroup;
        this.embeddedBinding = embeddedBinding;
        this.secondGroup = secondGroup;
        this.windowBinding = windowBinding;
        this.thirdGroup = thirdGroup;
    }
}
