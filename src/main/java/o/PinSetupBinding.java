/*
 * Binds a layout's two switches and fingerprint control to a view model, so that only events flow
 * back; no view values are set from the model. The constructor resolves the views into nine slots,
 * creates three listeners and requests a rebind. A dirty-flag word tracks pending work: bit 0x2
 * means a full rebind and bit 0x1 a new view model. executeBindings reads and clears it, attaching
 * the listeners when 0x2 is set.
 */
package o;

import androidx.constraintlayout.widget.Barrier;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PinSetupBinding extends FragmentCreatePincodeBindingBase implements CheckedChangeCallback.Listener, ClickCallback.Listener
{
	/**
	 * Maps view ids to slots 4 to 8 of the array that mapBindings fills; the constructor casts
	 * each slot.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final CompoundButton.OnCheckedChangeListener mConfirmPinCheckedListener;
	
	/**
	 * Starts at -1 (all bits set), and the constructor narrows it to 0x2.
	 */
	private long mDirtyFlags = -1;
	private final View.OnClickListener mClickListener;
	private final CompoundButton.OnCheckedChangeListener mPinCheckedListener;
	
	public PinSetupBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
	}
	
	private PinSetupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
		super(bindingComponent, view, (Barrier) array[8], (SwitchCompat) array[1], (SwitchCompat) array[2], (support.CodeInputView) array[7], (support.CodeInputView) array[6], (ActionButton) array[3], (LinearLayout) array[4], (LinearLayout) array[0], (TextView) array[5]);
		this.mInputPin.setTag((Object) null);
		this.mInputConfirmPin.setTag((Object) null);
		this.mBarrierFingerprint.setTag((Object) null);
		this.mTitle.setTag((Object) null);
		// Storing the binding on the root view under R.id.dataBinding lets it be found from that
		// view.
		view.setTag(R.id.dataBinding, this);
		// Listener ids passed back to the callbacks: 1 is the pin switch, 2 the confirm switch, 3
		// the fingerprint control.
		this.mConfirmPinCheckedListener = new CheckedChangeCallback(this, 2);
		this.mClickListener = new ClickCallback(this, 3);
		this.mPinCheckedListener = new CheckedChangeCallback(this, 1);
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			// Clearing under the lock keeps any flag set during this bind for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final PinSetupViewModel viewModel = this.mViewModel;
		// Listeners are attached only on a full invalidation (0x2). Setting the view model (0x1)
		// leaves them in place, because they read mViewModel when an event fires.
		if ((dirtyFlags & 0x2L) != 0x0L) {
			this.mInputPin.setOnCheckedChangeListener(this.mPinCheckedListener);
			this.mInputConfirmPin.setOnCheckedChangeListener(this.mConfirmPinCheckedListener);
			this.mBarrierFingerprint.setOnClickListener(this.mClickListener);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind.
		return false;
	}
	
	@Override
	public final void onCallbackCheckedChanged(int listenerId, boolean checked) {
		// Ids other than 1 and 2 are ignored, and with no view model set the event is dropped.
		if (listenerId == 1) {
			final PinSetupViewModel viewModel = this.mViewModel;
			if (viewModel != null) {
				viewModel.onPinCheckedChanged(checked);
			}
		}
		else if (listenerId == 2) {
			final PinSetupViewModel viewModel = this.mViewModel;
			if (viewModel != null) {
				viewModel.onConfirmPinCheckedChanged(checked);
			}
		}
	}
	
	@Override
	public final void onCallbackClick(int listenerId, View view) {
		// The id is not checked because 3 is the only click listener made here; a null view model
		// drops the click.
		final PinSetupViewModel mLifecycleOwner = this.mViewModel;
		if (mLifecycleOwner != null) {
			mLifecycleOwner.onFingerprintClicked();
		}
	}
	
	@Override
	public final void setViewModel(final PinSetupViewModel mLifecycleOwner) {
		this.mViewModel = mLifecycleOwner;
		synchronized (this) {
			// Bit 0x1 alone makes the rebind attach nothing, since executeBindings acts only on
			// 0x2.
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(20);
		super.requestRebind();
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object lifecycleOwner) {
		// Only id 20 is accepted; any other id returns false, and a value of the wrong type throws
		// ClassCastException.
		if (20 == variableId) {
			this.setViewModel((PinSetupViewModel) lifecycleOwner);
			return true;
		}
		return false;
	}
	
	static {
		(sViewsWithIds = new SparseIntArray()).put(R.id.rootView, 4);
		PinSetupBinding.sViewsWithIds.put(com.microblink.library.R.id.title, 5);
		PinSetupBinding.sViewsWithIds.put(R.id.inputPin, 6);
		PinSetupBinding.sViewsWithIds.put(R.id.inputConfirmPin, 7);
		PinSetupBinding.sViewsWithIds.put(R.id.barrierFingerprint, 8);
	}
}
