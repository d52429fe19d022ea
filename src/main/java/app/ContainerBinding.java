/*
 * Abstract data-binding base that holds a FrameLayout from its bound layout in the translation
 * field.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout translation;

    protected ContainerBinding(Object bindingComponent, View root, FrameLayout translation) {
        // The 0 is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
        this.translation = translation;
    }
}
