package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout fragment_unblock_instructions: the instructions and the unblock and continue buttons.
 */
public class UserBlockedInfoBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
    }

    public final Button btnConfirm;
    public final Button btnOk;
    private UserBlockedInfoHandler handler;

    public UserBlockedInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserBlockedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        btnConfirm = (Button) bindings[1];
        btnOk = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setHandler(UserBlockedInfoHandler handler) {
        this.handler = handler;
        btnConfirm.setOnClickListener(v -> this.handler.onUnblockClicked());
        btnOk.setOnClickListener(v -> this.handler.onContinueClicked());
    }
}
