/*
 * Binds a layout of a header, title, subtitle, option container, two option texts and an action
 * button to a ScreenViewModel through the androidx data binding base class. The constructor maps
 * the views, builds three click callbacks and marks a full rebind, and executeBindings later
 * attaches those callbacks. Clicks return through onCallbackClick with each callback's source id
 * and go to the view model's callbacks and events. dirtyFlags, guarded by synchronizing on the
 * binding, tells executeBindings and hasPendingBindings what work is still pending.
 */
package app;

import o.ActionButton;

import o.ClickCallback;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ContentBinding extends ContentBindingBase implements ClickCallback.Listener {
    /**
     * Maps layout ids to bindings slots 4 to 7; slots 0 to 3, which the constructor also reads,
     * are not in this map.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 1: view model changed, bit 2: full rebind (click listeners).
    private long dirtyFlags = -1L;
    private final View.OnClickListener actionButtonClickListener;
    private final View.OnClickListener primaryOptionClickListener;
    private final View.OnClickListener secondaryOptionClickListener;

    static {
        viewsWithIds.put(R.id.header, 4);
        viewsWithIds.put(com.microblink.library.R.id.title, 5);
        viewsWithIds.put(R.id.subtitle, 6);
        viewsWithIds.put(R.id.containerOptions, 7);
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers slots 0 to 7 read by the private constructor; a smaller array would fail
        // on those reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match ContentBindingBase's parameters: 0 root frame, 7 option container,
        // 4 header, 3 action button, 1 and 2 option texts, 6 subtitle, 5 title.
        super(bindingComponent, root, (FrameLayout) bindings[0], (LinearLayout) bindings[7],
                (LinearLayout) bindings[4], (ActionButton) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        rootLayout.setTag(null);
        actionButton.setTag(null);
        primaryOption.setTag(null);
        secondaryOption.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 to 3 must match the branches in onCallbackClick; an id with no branch makes that
        // click do nothing.
        actionButtonClickListener = new ClickCallback(this, 3);
        primaryOptionClickListener = new ClickCallback(this, 1);
        secondaryOptionClickListener = new ClickCallback(this, 2);
        // Only the full-rebind bit is set, so the first executeBindings attaches the listeners.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 24 is accepted; the cast throws ClassCastException for other types, and
        // a stored null makes later clicks do nothing.
        if (24 == variableId) {
            viewModel = (ScreenViewModel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change made during binding sets bits
            // for a later pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ScreenViewModel model = viewModel;
        // A view-model-only change (flags 1) leaves the listeners alone, since they read viewModel
        // at click time.
        if ((flags & 2L) != 0L) {
            actionButton.setOnClickListener(actionButtonClickListener);
            primaryOption.setOnClickListener(primaryOptionClickListener);
            secondaryOption.setOnClickListener(secondaryOptionClickListener);
        }
    }

    // Source ids: 1 primary option, 2 secondary option, 3 action button.
    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Each branch does nothing while viewModel is null. Example: sourceId 2 calls
        // onBackPressed, then sends a ShowMessage event; ids outside 1 to 3 are ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ScreenViewModel model = viewModel;
                    if (model != null) {
                        model.events.send(ActionButtonClicked.INSTANCE);
                        return;
                    }
                }
            } else {
                ScreenViewModel model = viewModel;
                if (model != null) {
                    model.callbacks.onBackPressed();
                    model.events.send(new DialogEvent.ShowMessage(R.string.prelogin_menu_link));
                    return;
                }
            }
        } else {
            ScreenViewModel model = viewModel;
            if (model != null) {
                model.callbacks.onConfigurationChanged();
                model.events.send(PrimaryOptionClicked.INSTANCE);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
