package o;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root FrameLayout to the generated subclass.
 */
public abstract class PresetBinding extends ViewDataBinding {
    public final FrameLayout presetView;

    protected PresetBinding(Object obj, View view, FrameLayout presetView) {
        super(obj, view, 0);
        this.presetView = presetView;
    }
}
