package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout f_finalization_submit (app.ActivationSubmitFragment): the title, the input and the
 * next button, which its handler names and whose click goes to the handler.
 */
public class FFinalizationSubmitBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.buttonNext, 3);
    }

    public final TextView title;
    public final TokenInputView input;
    public final Button buttonNext;
    protected NextClickHandler handler;

    public FFinalizationSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FFinalizationSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.input = (TokenInputView) bindings[2];
        this.buttonNext = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setHandler(NextClickHandler handler) {
        this.handler = handler;
        buttonNext.setText(handler.getButtonText());
        buttonNext.setEnabled(handler.getEnabled());
        buttonNext.setOnClickListener(v -> handler.onNextClick());
    }
}
