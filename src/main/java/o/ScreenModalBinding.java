/*
 * Binds a modal screen layout. The title text and icon image come from the model holder's item
 * view model. The view in slot 1 triggers back navigation through the host fragment's activity,
 * and clicking the icon posts an ItemClickEvent on the holder's event bus. Each setter records its
 * variable, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only what those bits cover.
 */
package o;

import androidx.fragment.app.Fragment;
import app.ImageModel;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ScreenModalBinding extends ScreenModalBindingBase implements ClickCallback.Listener {
    /**
     * Maps views that take no expressions to slots 4 to 8 of the bindings array. Slots 0 to 3 are
     * the root and the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View mboundView1;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.screenModalBackground, 4);
        sViewsWithIds.put(R.id.screenModalContainer, 5);
        sViewsWithIds.put(R.id.constraintLayoutContainer, 6);
        sViewsWithIds.put(R.id.searchViewContainer, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    public ScreenModalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ScreenModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order, so each index here
        // must match the slot set in sViewsWithIds or the bound layout.
        super(bindingComponent, root, (FrameLayout) bindings[6], (FrameLayout) bindings[8], (View) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[7], (ActionButton) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the source ids onCallbackClick branches on: 1 for the view in slot 1
        // and 2 for the icon.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // Bit 4 is the full-rebind bit. With it set, the first pass attaches both click
            // listeners and binds text and image from whatever model is present, including null.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 20 carries the host fragment and id 24 the model holder; any other id returns false.
        if (20 == variableId) {
            setActivityHost((Fragment) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setModelHolder((ModelHolder) variable);
        }
        return true;
    }

    @Override
    public final void setActivityHost(Fragment activityHost) {
        this.activityHost = activityHost;
        synchronized (this) {
            // Bit 1 feeds no view update in executeBindings, because the host is read only when a
            // click arrives.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setModelHolder(ModelHolder modelHolder) {
        this.modelHolder = modelHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MarkupSource textSource;
        ImageModel imageSource;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Fragment activityHost = this.activityHost;
        ModelHolder modelHolder = this.modelHolder;
        // Mask 6 covers bit 2 (model holder) and bit 4 (full rebind). After setModelHolder the
        // flags are 2, and 2 & 6 = 2, so text and image rebind. After only setActivityHost the
        // flags are 1, and 1 & 6 = 0, so nothing is rebound.
        long modelDirty = dirtyFlags & 6;
        if (modelDirty != 0) {
            ItemState state;
            ItemViewModel itemViewModel;
            if (modelHolder != null) {
                itemViewModel = modelHolder.viewModel;
            } else {
                itemViewModel = null;
            }
            ItemViewModel itemViewModel2 = itemViewModel;
            if (itemViewModel2 != null) {
                state = itemViewModel2.state;
                textSource = itemViewModel2.text;
            } else {
                state = null;
                textSource = null;
            }
            if (state != null) {
                imageSource = state.icon;
            } else {
                imageSource = null;
            }
        } else {
            textSource = null;
            imageSource = null;
        }
        if ((4 & dirtyFlags) != 0) {
            // Listeners are set only on a full rebind, because the callbacks are created once in
            // the constructor and never change.
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.iconView.setOnClickListener(this.mCallback2);
        }
        if (modelDirty != 0) {
            BindingAdapters.bindText(this.titleText, textSource);
            BindingAdapters.bindImage(this.iconView, imageSource, null, null, null);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        ModelHolder modelHolder;
        Activity activity;
        // Back press needs both a host fragment and an attached activity; if either is null, the
        // click does nothing.
        if (sourceId == 1) {
            Fragment activityHost = this.activityHost;
            if (activityHost != null && (activity = activityHost.getActivity()) != null) {
                activity.onBackPressed();
            }
        } else if (sourceId == 2 && (modelHolder = this.modelHolder) != null) {
            ItemState state = modelHolder.viewModel.state;
            if (state != null) {
                modelHolder.eventBus.sink.postValue(new ItemClickEvent(state));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
