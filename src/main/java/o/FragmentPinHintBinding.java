package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.FragmentActivationBinding;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class FragmentPinHintBinding extends FragmentActivationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.descriptionText, 1);
        sViewsWithIds.put(R.id.hintImage, 2);
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    public FragmentPinHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPinHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (Button) bindings[4], (Button) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setHandler(Object handler) {
        this.handler = handler;
        primaryButton.setOnClickListener(v -> ((support.ConfirmClickHandler) this.handler).onConfirmClick());
        secondaryButton.setOnClickListener(v -> ((androidx.fragment.app.Fragment) this.handler).requireActivity().onBackPressed());
    }
}
