/*
 * Binds the screen panel layout from a ModelHolder. setModel stores the holder and marks it dirty.
 * executeBindings takes and clears the flags under the lock, walks from holder to view model to
 * state, and pushes text and image through BindingAdapters. A click is handled later by reading
 * the current model. The constructor maps seven slots, clears the bound views' tags and schedules
 * a first full pass.
 */
package o;

import app.ImageModel;
import support.ArrowView;
import androidx.core.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binds the screen panel layout: text and image from the model's view model, plus a click that
 * posts the item state. Dirty bits: 1 is the model, 2 is a full rebind.
 */
public final class ScreenPanelBindingImpl extends ScreenPanelBinding implements ClickCallback.Listener {
    /**
     * Slots 3 to 6 hold views that have ids but no expressions. Slots 0 to 2 are the root, the
     * action button and the title label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.pinnedHeader, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        // The scroll view's id comes from a different R class, so the layout must use that id for
        // the view to land in slot 5.
        sViewsWithIds.put(com.microblink.library.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.scrollContainer, 6);
    }

    public ScreenPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScreenPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ArrowView) bindings[4], (FrameLayout) bindings[3], (LinearLayout) bindings[6], (NestedScrollView) bindings[5], (ActionButton) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.titleLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one, so onCallbackClick does not check it.
        this.mCallback1 = new ClickCallback(this, 1);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 24, the model, is accepted; any other id returns false and changes
        // nothing.
        if (24 != variableId) {
            return false;
        }
        setModel((ModelHolder) variable);
        return true;
    }

    @Override
    public final void setModel(ModelHolder model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        ModelHolder panelModel = this.model;
        // Mask 3 joins the model bit and the full-rebind bit. After setModel the flags are 1, so 1
        // & 3 = 1 rebinds text and image but leaves the listener alone. The first pass has flags
        // 2, which sets both.
        long modelDirty = 3 & dirtyFlags;
        if (modelDirty != 0) {
            ItemState itemState;
            ItemViewModel viewModel;
            if (panelModel != null) {
                viewModel = panelModel.viewModel;
            } else {
                viewModel = null;
            }
            ItemViewModel itemViewModel = viewModel;
            if (itemViewModel != null) {
                itemState = itemViewModel.state;
                textSource = itemViewModel.text;
            } else {
                textSource = null;
                itemState = null;
            }
            if (itemState != null) {
                imageSource = itemState.icon;
            } else {
                imageSource = null;
            }
        } else {
            textSource = null;
            imageSource = null;
        }
        if (modelDirty != 0) {
            // The text goes to the view the base received from slot 1 and the image to the view
            // from slot 2.
            BindingAdapters.bindText(this.actionButton, textSource);
            BindingAdapters.bindImage(this.titleLabel, imageSource, null, null, null);
        }
        if ((dirtyFlags & 2) != 0) {
            this.titleLabel.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        // A null model means the click does nothing. A model whose state is null also posts no
        // event.
        ModelHolder panelModel = this.model;
        if (panelModel != null) {
            ItemState state = panelModel.viewModel.state;
            if (state != null) {
                panelModel.eventBus.sink.postValue(new ItemClickEvent(state));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
