/*
 * Binds a contact-input layout to an OsData model. The constructor maps the layout's views into a
 * nine-slot array, and then invalidateAll schedules a first pass whose executeBindings attaches
 * one click listener and one checked-change listener. Those listeners route user events through
 * onCallbackClick and onCallbackCheckedChanged to whichever OsData is current when the event
 * fires, so replacing the model needs no view work. mDirtyFlags is shared between the setters and
 * executeBindings: bit 0x1 marks a new model and bit 0x2 a full invalidation, and only 0x2 changes
 * any view.
 */
package support;

import o.CheckedChangeCallback;
import o.ClickCallback;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class ContactInputBindingImpl extends CustomAttributeBinding implements CheckedChangeCallback.Listener,ClickCallback.Listener  {
  private static final SparseIntArray sViewsWithIds
      ;
  static {
    // Maps layout ids to their slot in the bindings array; slots 0 to 2 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputContainer, 4);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputPhoneLayout, 5);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputPhonePrefix, 6);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputPhoneNumber, 7);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputEmail, 8);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;
  private final SwitchCompat switchView;
  private final View.OnClickListener clickListener;
  private final CompoundButton.OnCheckedChangeListener checkedListener;

  public ContactInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the slot count, covering indices 0 to 8 that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ContactInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout)bindings[4]
      , (TextView)bindings[8]
      , (LinearLayout)bindings[5]
      , (TextView)bindings[7]
      , (TextView)bindings[6]
      , (TextInputLayout)bindings[2]
      , (CheckBox)bindings[1]
      , (LinearLayout)bindings[3]
      );
    this.switchView = (SwitchCompat) bindings[0];
    // Clears the tags mapBindings used to locate these views.
    this.switchView.setTag(null);
    this.primaryView.setTag(null);
    this.checkBox.setTag(null);
    // Lets this binding be looked up again from its root view.
    root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
    // listeners
    this.checkedListener = new CheckedChangeCallback(this, 1);
    this.clickListener = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; executeBindings only tests 0x2, so a dropped 0x1 changes
        // nothing it does.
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
    // 20 is the only variable id accepted; any other id returns false and leaves state unchanged.
    if (20 == variableId) {
      setOsData((OsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOsData(OsData osData) {
    this.osData = osData;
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
      // Reads and clears the flags under the lock, so a setter running during the pass sets its
      // bit afterwards and schedules another pass.
      mDirtyFlags = 0;
    }
    OsData osData = this.osData;
    if ((dirtyFlags & 0x2L) != 0) {

      // Listeners are attached only on full invalidation; they read osData when fired, so a later
      // setOsData needs no reattachment.
      this.primaryView.setOnClickListener(clickListener);
      this.checkBox.setOnCheckedChangeListener(checkedListener);
    }
  }

  @Override
  public final void onCallbackCheckedChanged(int sourceId, boolean state) {
    OsData osData = this.osData;
    // Events that arrive before a model is set are dropped.
    if (osData != null) {
        osData.setChecked(state);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId, View v) {
    OsData osData = this.osData;
    if (osData != null) {
      osData.onChange();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing but the setters and invalidateAll triggers a
    // rebind.
    return false;
  }

}
