package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding that holds typed references to the screen's widgets. All public fields are fixed at
 * construction.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    public final ButtonWidget primaryButton;
    private View secondaryRoot;
    public final ButtonWidget secondaryButton;
    public final FrameWidget frameWidget;
    public final ProgressWidget progressWidget;
    public final SwitchWidget switchWidget;

    protected ScreenBinding(Object component, View root, ButtonWidget primaryButton, View secondaryRoot, ButtonWidget secondaryButton, SwitchWidget switchWidget, ProgressWidget progressWidget, FrameWidget frameWidget) {
        // The last argument is the number of observable local fields. Here that is zero.
        super(component, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryRoot = secondaryRoot;
        this.secondaryButton = secondaryButton;
        this.switchWidget = switchWidget;
        this.progressWidget = progressWidget;
        this.frameWidget = frameWidget;
    }
}
