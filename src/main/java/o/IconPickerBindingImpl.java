/*
 * Binds an icon-picker layout of three views: a LinearLayout root, a RecyclerView and an error
 * TextView, found through mapBindings and passed to the IconPickerBinding superclass. A dirty-flag
 * field, guarded by synchronizing on this, is set to 2 by the constructor and invalidateAll, which
 * then request a rebind. It is cleared to 0 by executeBindings, which updates no views, and
 * hasPendingBindings reports whether it is nonzero.
 */
package o;

import android.widget.TextView;
import support.IconPickerBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter;

public final class IconPickerBindingImpl extends IconPickerBinding
{

	/**
	 * Maps view ids to slots in the bindings array; slot 0 holds the root.
	 */
	private static final SparseIntArray VIEWS_WITH_IDS;
	private long mDirtyFlags;
	private final LinearLayout rootLayout;

	static
	{
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.picker, 1);
		VIEWS_WITH_IDS.put(R.id.textError, 2);
	}

	public IconPickerBindingImpl(DataBindingComponent bindingcomponent, View rootView)
	{
		// Three slots: 0 is the root layout, 1 the picker and 2 textError, matching the casts
		// below.
		this(bindingcomponent, rootView, mapBindings(bindingcomponent, rootView, 3, null, VIEWS_WITH_IDS));
	}

	private IconPickerBindingImpl(DataBindingComponent bindingcomponent, View rootView,
			Object bindings[])
	{
		super(bindingcomponent, rootView, (androidx.recyclerview.widget.RecyclerView)bindings[1], (TextView)bindings[2]);
		mDirtyFlags = -1L;
		rootLayout = (LinearLayout)bindings[0];
		rootLayout.setTag(null);
		// Tagging the root view with this binding lets the binding be looked up from the view
		// later.
		rootView.setTag(R.id.dataBinding, this);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this) {
			// Only executeBindings() resets the flags to 0.
			if (mDirtyFlags == 0L)
				return false;
		}
		return true;
	}

	// Only variable id 20 is accepted; its value is not bound to any view.
	@Override
	public final boolean setVariable(int i, Object obj)
	{
		boolean handled = true;
		if (20 != i)
		{
			handled = false;
		} else
		{
			AEIconPickerPresenter aeiconpickerpresenter = (AEIconPickerPresenter)obj;
		}
		return handled;
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int j)
	{
		return false;
	}
}
