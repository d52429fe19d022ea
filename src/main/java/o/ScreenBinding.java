/*
 * Data binding base class holding typed references to a screen's views: two buttons, a switch, a
 * progress bar, a frame layout and a secondary root view. Concrete subclasses supply these views
 * through the constructor, and the super call passes 0 as the count of locally observed fields.
 */
package o;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.Button;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {
    public final Button primaryButton;
    /**
     * Stored privately, unlike the other views, so callers get no public access to it here.
     */
    private View secondaryRoot;
    public final Button secondaryButton;
    public final FrameLayout frameWidget;
    public final ProgressBar progressWidget;
    public final SwitchCompat switchWidget;

    protected ScreenBinding(Object component, View root, Button primaryButton, View secondaryRoot, Button secondaryButton, SwitchCompat switchWidget, ProgressBar progressWidget, FrameLayout frameWidget) {
        super(component, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryRoot = secondaryRoot;
        this.secondaryButton = secondaryButton;
        this.switchWidget = switchWidget;
        this.progressWidget = progressWidget;
        this.frameWidget = frameWidget;
    }
}
