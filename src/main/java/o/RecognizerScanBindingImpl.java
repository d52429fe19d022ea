/*
 * Binds a scan screen (recognizer view, scan area, title, an action button and a pause button) to
 * two variables: a scan model and a title text. The first executeBindings attaches the click
 * listeners. Later changes to the model or title only set dirty bits, because no views read them.
 * Clicks are routed by callback id: the action button stops scanning through the model. The pause
 * button pauses the recognizer view and reports the segment text together with the title.
 */
package o;

import support.SegmentedScanLayoutBinding;
import support.SegmentedScanView;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class RecognizerScanBindingImpl extends SegmentedScanLayoutBinding implements ClickCallback.Listener {
    
    // Maps ids of views without their own binding to their index in the bound views array.
    private static final SparseIntArray viewsWithIds;
    
    private final ActionButton actionButton;
    
    private final LinearLayout rootLayout;
    
    /**
     * Created once with callback id 2; its clicks reach onCallbackClick with that id.
     */
    private final View.OnClickListener pauseClickListener;
    
    /**
     * Created once with callback id 1.
     */
    private final View.OnClickListener actionClickListener;
    
    // Bit 0: scan model changed, bit 1: title text changed, bit 2: listeners not yet attached.
    private long dirtyFlags;
    
    static {
        viewsWithIds = new SparseIntArray();
        RecognizerScanBindingImpl.viewsWithIds.put(R.id.recognizerView, 3);
        RecognizerScanBindingImpl.viewsWithIds.put(R.id.scanArea, 4);
        RecognizerScanBindingImpl.viewsWithIds.put(R.id.topContainer, 5);
        RecognizerScanBindingImpl.viewsWithIds.put(com.microblink.library.R.id.title, 6);
    }
    
    public RecognizerScanBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills seven slots: 0 is the root, 1 the action button, 2 the pause button,
        // and 3 to 6 come from viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, RecognizerScanBindingImpl.viewsWithIds));
    }
    
    private RecognizerScanBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 2 through 6 go to the superclass, with slot 5 the top container and slot 6 the
        // title.
        super(bindingComponent, view, (Button)array[2], (RecognizerRunnerView)array[3], (View)array[4], (TextView)array[6], (RelativeLayout)array[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ActionButton)array[1];
        this.actionButton.setTag(null);
        // pauseButton is the superclass field filled from slot 2.
        this.pauseButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.actionClickListener = new ClickCallback(this, 1);
        this.pauseClickListener = new ClickCallback(this, 2);
        synchronized (this) {
            // Only bit 2 is set, so the first executeBindings attaches the click listeners while
            // the model and title bits start clear.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with bit 2 alone rather than adding to them, so any pending
            // model or title bit is dropped.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    // Variable 20 is the scan model, variable 18 the title text.
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (20 == n) {
            this.setScanModel((SegmentedScanView)o);
        }
        else {
            // Any id other than 20 or 18 returns false, reporting the variable as not handled.
            if (18 != n) {
                return false;
            }
            this.setTitleText((String)o);
        }
        return true;
    }
    
    @Override
    public final void setScanModel(final SegmentedScanView scanModel) {
        this.scanModel = scanModel;
        synchronized (this) {
            // OR-ing the bit lets repeated changes add up until the next executeBindings.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
    
    @Override
    public final void setTitleText(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a change made while binding runs sets
            // fresh bits and asks for another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SegmentedScanView scanModel = this.scanModel;
        final String titleText = this.titleText;
        // Example: after construction the flags equal 4, so the listeners are attached; after only
        // setTitleText the flags equal 2, and no view changes.
        if ((flags & 0x4L) != 0x0L) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.pauseButton.setOnClickListener(this.pauseClickListener);
        }
    }
    
    @Override
    public final void onCallbackClick(int n, View view) {
        // Id 2 comes from the pause button and id 1 from the action button; any other id does
        // nothing.
        if (n != 1) {
            if (n == 2) {
                // Fields are read at click time, so a model set after binding is still used.
                final SegmentedScanView scanModel = this.scanModel;
                final String titleText = this.titleText;
                // A null model ignores the click. A null recognizer view or listener is skipped on
                // its own, so the listener can still be told when there is no view.
                if (scanModel != null) {
                    final RecognizerRunnerView recognizerView = scanModel.recognizerView;
                    if (recognizerView != null) {
                        recognizerView.pauseScanning();
                    }
                    final SegmentedScanView.SegmentedScanListener segmentedScanListener = scanModel.segmentedScanListener;
                    if (segmentedScanListener != null) {
                        segmentedScanListener.onScanned(scanModel.getSegmentText(), titleText);
                    }
                }
            }
        }
        else {
            final SegmentedScanView scanModel = this.scanModel;
            if (scanModel != null) {
                // Clicking the action button stops scanning through the model; nothing happens
                // while no model is set.
                scanModel.onScanningStopped();
            }
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
