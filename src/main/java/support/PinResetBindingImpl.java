/*
 * Binds a PIN-reset layout to a PinResetFragment, which is stored in the inherited captionView
 * field. Setting the fragment or invalidating raises bits in mDirtyFlags and schedules
 * executeBindings. That pass shows or hides titleLabel from the fragment's visibility property. On
 * full invalidation it also attaches a click listener to valueLabel that forwards clicks to the
 * fragment's onChange.
 */
package support;

import o.ClickCallback;
import app.BaseFragment;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class PinResetBindingImpl extends PinResetBinding implements ClickCallback.Listener  {
  private static final SparseIntArray sViewsWithIds
      ;
  static {
    // Three layout ids map to slots 3 to 5; slots 0 to 2 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputNewPin, 4);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputConfirmNewPin, 5);
  }
  private long mDirtyFlags = -1L;
  private final View.OnClickListener clickListener;

  public PinResetBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 slots, indices 0 to 5, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PinResetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout)bindings[1]
      , (TextView)bindings[5]
      , (TextView)bindings[4]
      , (TextInputLayout)bindings[2]
      , (SwitchCompat)bindings[0]
      , (LinearLayout)bindings[3]
      );
    this.titleLabel.setTag(null);
    this.valueLabel.setTag(null);
    this.primaryView.setTag(null);
    root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickCallback(this, 1);
    // Schedules the first pass, which both applies visibility and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted; other ids return false and leave state unchanged.
    if (20 == variableId) {
      setPinResetFragment((PinResetFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPinResetFragment(PinResetFragment pinResetFragment) {
    // The fragment lives in captionView; executeBindings and onCallbackClick both read it from
    // there.
    this.captionView = pinResetFragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PinResetFragment pinResetFragment = this.captionView;
    // 0x3 means either a new fragment (0x1) or a full invalidation (0x2), and both require
    // visibility to be read again.
    if ((dirtyFlags & 0x3L) != 0) {

            boolean pinResetFragmentVisibilityGet = false;
        int captionViewVisibility = 0;

        // With no fragment the flag stays false, so titleLabel ends up GONE.
        if (pinResetFragment != null) {
          // read pinResetFragment.visibility
          pinResetFragmentVisibilityGet = pinResetFragment.visibility.getValue(
              (BaseFragment) pinResetFragment, PinResetFragment.delegatedProperties[1]);
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(pinResetFragmentVisibilityGet) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // Visibility true gives View.VISIBLE and false gives View.GONE, which takes titleLabel out
      // of the layout instead of leaving blank space.
      captionViewVisibility = ((pinResetFragmentVisibilityGet) ? (View.VISIBLE) : (View.GONE));
      if ((dirtyFlags & 0x3L) != 0) {
        this.titleLabel.setVisibility(captionViewVisibility);
      }
    }
    // The listener is attached per full invalidation, not on each fragment change, since
    // onCallbackClick reads the current fragment at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.valueLabel.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId, View v) {
    PinResetFragment pinResetFragment = this.captionView;
    // Clicks that arrive before a fragment is set are ignored.
    if (pinResetFragment != null) {
      pinResetFragment.onChange();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so a change to the fragment's visibility shows
    // only after the fragment is set again or the bindings are invalidated.
    return false;
  }

}
