/*
 * Abstract data binding for a collapsible category row. It exposes two image views, a radio group,
 * a content layout and a label, and it holds the CollapsibleSection that subclasses bind through
 * setReferenceResult.
 */
package o;

import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.CollapsibleSection;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TreeCategoryGroupBinding extends ViewDataBinding {
    public final ImageView primaryView;
    public final RadioGroup accountResult;
    public final ConstraintLayout contentView;
    public final TextView labelView;
    public final ImageView secondaryView;
    protected CollapsibleSection referenceResult;

    public abstract void setReferenceResult(CollapsibleSection referenceResult);

    protected TreeCategoryGroupBinding(Object bindingComponent, View view, ImageView primaryView, RadioGroup accountResult, ConstraintLayout contentView, TextView labelView, ImageView secondaryView) {
        // Passes a local field count of 0, so the binding observes no fields of its own.
        super(bindingComponent, view, 0);
        this.primaryView = primaryView;
        this.accountResult = accountResult;
        this.contentView = contentView;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
    }
}
