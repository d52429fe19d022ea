/*
 * Binds an action layout (a button, a secondary text view and a switch inside a linear root) to an
 * ActionHandler. Construction maps the inflated views into a seven-slot array, sets the
 * full-rebind flag and requests a rebind. executeBindings then attaches three listener callbacks,
 * each built with its own id. The callbacks come back through onCallbackClick and
 * onCallbackCheckedChanged, which read whatever handler is set when the event fires. The dirty
 * flags are shared state and are only read or written while synchronized on the instance.
 */
package app;

import o.ActionButton;

import o.CheckedChangeCallback;
import o.ClickCallback;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.microblink.library.R;

public final class ActionScreenBindingImpl extends ActionScreenBinding implements ClickCallback.Listener, CheckedChangeCallback.Listener {
    /**
     * Views that have ids but no binding expressions; mapBindings places them at array slots 4 to
     * 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener buttonClickCallback;
    private final View.OnClickListener secondaryClickCallback;
    private final CompoundButton.OnCheckedChangeListener switchChangeCallback;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ActionScreenBindingImpl(DataBindingComponent component, View view) {
        // Seven slots: slot 0 is the root, slots 1 to 3 hold the bound views, and slots 4 to 6
        // come from sViewsWithIds.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.info, 6);
    }

    private ActionScreenBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ActionButton) objArr[3], (TextView) objArr[6], (androidx.core.widget.NestedScrollView) objArr[4], (TextView) objArr[1], (SwitchCompat) objArr[2], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        // Clearing the tags on bound views leaves the root's tag free for the binding reference
        // set below.
        this.button.setTag((Object) null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.switchView.setTag((Object) null);
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        // The callback id decides dispatch: 3 is the main button, 1 the secondary text and 2 the
        // switch.
        this.buttonClickCallback = new ClickCallback(this, 3);
        this.secondaryClickCallback = new ClickCallback(this, 1);
        this.switchChangeCallback = new CheckedChangeCallback(this, 2);
        // Bit 2 marks a full rebind, the only bit executeBindings acts on; bit 1 is set by
        // setHandler.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20, the handler, is accepted; any other id returns false so the caller
        // sees it as unknown.
        if (20 != i) {
            return false;
        }
        setHandler((ActionHandler) obj);
        return true;
    }

    @Override
    public final void setHandler(ActionHandler actionHandler) {
        this.handler = actionHandler;
        synchronized (this) {
            // Bit 1 alone causes no listener work, because the handler is read at event time and
            // not bound into views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so bits set during binding stay
            // set and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionHandler currentHandler = this.handler;
        // listeners are attached once, on the first full binding
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.buttonClickCallback);
            this.secondaryText.setOnClickListener(this.secondaryClickCallback);
            this.switchView.setOnCheckedChangeListener(this.switchChangeCallback);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // Any id other than 1 or 3 is ignored; id 2 arrives through onCallbackCheckedChanged
        // instead. A null handler drops the click.
        if (i != 1) {
            if (i == 3) {
                ActionHandler actionHandler = this.handler;
                if (actionHandler != null) {
                    actionHandler.onButtonClick();
                }
            }
        } else {
            ActionHandler actionHandler2 = this.handler;
            if (actionHandler2 != null) {
                actionHandler2.onSecondaryClick();
            }
        }
    }

    @Override
    public final void onCallbackCheckedChanged(int i, boolean z) {
        // The id is not checked, since the switch callback (id 2) is the only checked-change
        // callback created.
        ActionHandler actionHandler = this.handler;
        if (actionHandler != null) {
            actionHandler.onSwitchChanged(z);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }
}
