package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of layout block_status: the user's state and the button that blocks or unblocks.
 */
public class BlockStatusBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textStatus, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
    }

    public final TextView textStatus;
    public final Button actionButton;
    private BlockStatusView presenter;

    public BlockStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BlockStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        textStatus = (TextView) bindings[1];
        actionButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void attachPresenter(BlockStatusView presenter) {
        this.presenter = presenter;
        boolean blocked = presenter.isBlocked();
        textStatus.setText(blocked ? R.string.block_status_blocked : R.string.block_status_active);
        actionButton.setText(blocked ? R.string.block_status_unblock : R.string.block_status_block);
        actionButton.setOnClickListener(v -> this.presenter.onActionClicked());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
