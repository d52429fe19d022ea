/*
 * Abstract data-binding base for a layout holding three nested bindings, divider, serialization
 * and translation, which are passed in at construction.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
    public final DividerBinding divider;
    public final SerializationBinding serialization;
    public final TranslationBinding translation;

    protected SectionBinding(Object bindingComponent, View root, DividerBinding divider, SerializationBinding serialization, TranslationBinding translation) {
        // The 0 declares that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.serialization = serialization;
        this.translation = translation;
    }
}
