/*
 * Binds a layout with no variables. dirtyFlags is 1 while a rebind is pending and 0 after
 * executeBindings, and each access to it is synchronized on the binding. The constructor and
 * invalidateAll both mark it dirty and then request a rebind.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ScanRegionRelativeWidthBinding extends TextResourceBinding {
	private long dirtyFlags;

	public ScanRegionRelativeWidthBinding(DataBindingComponent component, View view) {
		// One binding slot is mapped from the view, and slot 0 becomes the CheckableBinding handed
		// to the superclass.
		this(component, view, mapBindings(component, view, 1, null, null));
	}

	private ScanRegionRelativeWidthBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, (CheckableBinding) bindings[0]);
		this.dirtyFlags = -1;
		this.rootLayout.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Accepts any variable id and stores nothing.
		return true;
	}
}
