package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.NoVariableBinding;

/** A picker item (view_product_picker_item): its caption and the container of the element it shows. */
public abstract class SimplePickerItemBinding extends NoVariableBinding {
    public final FrameLayout content;
    public final LinearLayout card;
    public final TextView label;
    public final FrameLayout container;

    protected SimplePickerItemBinding(Object bindingComponent, View root, FrameLayout content, LinearLayout card, TextView label, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.card = card;
        this.label = label;
        this.container = container;
    }
}
