package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class that holds the five child views passed in by the generated subclass; that
 * subclass also implements setReferenceResult.
 */
public abstract class DateParser extends ViewDataBinding {
    public final StyledView primaryView;
    public final MacedoniaAccountParserResult1 accountResult;
    public final ContentView contentView;
    public final LabelView labelView;
    public final StyledView secondaryView;
    protected MacedoniaReferenceParserResult referenceResult;

    public abstract void setReferenceResult(MacedoniaReferenceParserResult referenceResult);

    protected DateParser(Object bindingComponent, View view, StyledView primaryView, MacedoniaAccountParserResult1 accountResult, ContentView contentView, LabelView labelView, StyledView secondaryView) {
        // Zero means this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.primaryView = primaryView;
        this.accountResult = accountResult;
        this.contentView = contentView;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
    }
}
