/*
 * Binds a user-ID and one-time-code layout to a DataBindingListener whose onChange runs when
 * primaryView is clicked. The constructor maps six views, and then invalidateAll sets bit 0x2 so
 * the first executeBindings attaches the click listener. setBindingData sets only bit 0x1, which
 * executeBindings clears without touching any view, because the click handler reads bindingData at
 * click time.
 */
package support;

import o.NonCitizenVerificationBinding;
import o.ClickCallback;
import o.DataBindingListener;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class UserOtpBindingImpl extends NonCitizenVerificationBinding implements ClickCallback.Listener  {
  private static final SparseIntArray sViewsWithIds
      ;
  static {
    // Slots 2 to 5 come from layout ids; slots 0 and 1 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootView, 2);
    sViewsWithIds.put(com.microblink.library.R.id.title, 3);
    sViewsWithIds.put(R.id.inputUserID, 4);
    sViewsWithIds.put(R.id.inputOtp, 5);
  }
  private long mDirtyFlags = -1L;
  private final View.OnClickListener clickListener;

  public UserOtpBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 slots cover indices 0 to 5, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private UserOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (o.CzechiaVariabilniSymbolParserResult1)bindings[5]
      , (o.CzechiaVariabilniSymbolParserResult1)bindings[4]
      , (TextInputLayout)bindings[1]
      , (SwitchCompat)bindings[2]
      , (View)bindings[0]
      , (LinearLayout)bindings[3]
      );
    // Clears the tags mapBindings used to find these two views.
    this.primaryView.setTag(null);
    this.captionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1, which executeBindings would not act on anyway.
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
    // 20 is the only accepted variable id; other ids return false.
    if (20 == variableId) {
      setBindingData((DataBindingListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingData(DataBindingListener bindingData) {
    this.bindingData = bindingData;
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
      // Reads and clears the flags atomically, so a concurrent setter's bit is not lost but
      // triggers a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DataBindingListener bindingData = this.bindingData;
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only after invalidateAll, including the call made by the constructor.
      this.primaryView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId, View v) {
    DataBindingListener bindingData = this.bindingData;
    // A click before any bindingData is set does nothing.
    if (bindingData != null) {
      bindingData.onChange();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside bindingData never schedule a rebind.
    return false;
  }

}
