package o;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class that holds the five child views passed in by the generated subclass; that
 * subclass also implements setReferenceResult.
 */
public abstract class DateParser extends ViewDataBinding {
    public final FrameLayout primaryView;
    public final MacedoniaAccountParserResult1 accountResult;
    public final FrameLayout contentView;
    public final TextView labelView;
    public final FrameLayout secondaryView;
    protected MacedoniaReferenceParserResult referenceResult;

    public abstract void setReferenceResult(MacedoniaReferenceParserResult referenceResult);

    protected DateParser(Object bindingComponent, View view, FrameLayout primaryView, MacedoniaAccountParserResult1 accountResult, FrameLayout contentView, TextView labelView, FrameLayout secondaryView) {
        // Zero means this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.primaryView = primaryView;
        this.accountResult = accountResult;
        this.contentView = contentView;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
    }
}
