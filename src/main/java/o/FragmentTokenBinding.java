package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.GenerateTokenBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class FragmentTokenBinding extends GenerateTokenBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.generateButton, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.inputsLayout, 3);
        sViewsWithIds.put(R.id.optionsGroup, 4);
        sViewsWithIds.put(R.id.qrContentLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tokenLayout, 7);
    }

    public FragmentTokenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (RadioGroup) bindings[4], (LinearLayout) bindings[5], (ScrollView) bindings[6], (LinearLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setCallbacks(Object callbacks) {
        this.callbacks = callbacks;
        if (callbacks instanceof app.GenerateTokenCallbacks) {
            generateButton.setOnClickListener(v -> ((app.GenerateTokenCallbacks) callbacks).onGenerateClick());
        }
    }
}
