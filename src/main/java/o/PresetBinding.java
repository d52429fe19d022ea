package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root PresetView to the generated subclass.
 */
public abstract class PresetBinding extends ViewDataBinding {
    public final PresetView presetView;

    protected PresetBinding(Object obj, View view, PresetView presetView) {
        super(obj, view, 0);
        this.presetView = presetView;
    }
}
