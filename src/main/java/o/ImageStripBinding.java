package o;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ImageStripBinding extends NoVariableBinding {
    public final LinearLayout container;
    public final LinearLayout rootLayout;
    public final app.SwipePanel token;

    protected ImageStripBinding(Object bindingComponent, View root, LinearLayout container, LinearLayout rootLayout, app.SwipePanel token) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.rootLayout = rootLayout;
        this.token = token;
    }
}
