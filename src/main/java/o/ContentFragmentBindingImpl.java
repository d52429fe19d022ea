/*
 * Binds a ContentFragment to a root LinearLayout, a label TextView and the list. setFragment sets
 * dirty bit 1 and invalidateAll sets bit 4. executeBindings takes and clears those bits under the
 * lock, then shows the label from the fragment's args. Clicks on the label reach onCallbackClick
 * through a ClickCallback, which passes them on to the fragment.
 */
package o;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ContentFragmentBindingImpl extends ContentFragmentBinding implements ClickCallback.Listener {
    /**
     * Puts the list view's id in slot 2 of the three-slot bindings array; slots 0 and 1 hold the
     * root and the label.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView labelView;
    private final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.list, 2);
    }

    public ContentFragmentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewsWithIds));
    }

    private ContentFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 4 makes the first executeBindings set both the click listener and the label.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 20 and 5 return true; any other id returns false, so the caller knows it was not
        // handled here.
        if (20 == variableId) {
            setFragment((ContentFragment) value);
        } else if (5 != variableId) {
            return false;
        } else {
            String text = (String) value;
        }
        return true;
    }

    @Override
    public final void setFragment(ContentFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean hasLabel;
        String label;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentFragment currentFragment = this.fragment;
        // Mask 5 covers bits 1 and 4, so the label is recomputed after setFragment or a full
        // rebind. For example, dirty 1 alone updates the text and visibility but does not set the
        // listener again.
        if ((dirty & 5) != 0) {
            // A null fragment or null args gives a null label, so hasLabel is false.
            ContentArgs args = currentFragment != null ? currentFragment.argsDelegate.getValue(currentFragment, ContentFragment.delegatedProperties[0]) : null;
            label = args != null ? args.label : null;
            hasLabel = label != null;
        } else {
            label = null;
            hasLabel = false;
        }
        // The listener object never changes, so it is set only on a full rebind.
        if ((4 & dirty) != 0) {
            this.labelView.setOnClickListener(this.clickListener);
        }
        if ((5 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
            BindingAdapters.bindVisibility(this.labelView, hasLabel);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        // A click with no fragment bound does nothing.
        ContentFragment handler = this.fragment;
        if (handler != null) {
            handler.onAction();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
