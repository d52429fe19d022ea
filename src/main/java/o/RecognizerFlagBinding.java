package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecognizerFlagBinding extends ViewDataBinding {
    protected AustraliaDlFrontRecognizer recognizer;
    protected Boolean flag;
    public final HeaderBinding visibility;
    private View view;
    public final DividerBinding firstDivider;
    public final DividerBinding secondDivider;

    protected RecognizerFlagBinding(Object obj, View view, HeaderBinding header, View title, DividerBinding head, DividerBinding head2) {
        super(obj, view, 0);
        this.visibility = header;
        this.view = title;
        this.firstDivider = head;
        this.secondDivider = head2;
    }

    public abstract void setRecognizer(AustraliaDlFrontRecognizer recognizer);

    public abstract void setFlag(Boolean bool);
}
