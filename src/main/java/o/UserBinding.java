/*
 * Binds a user entry layout to a UserModel and makes the icon the clickable view. mapBindings
 * fills four slots, the base class stores them, and taps on the icon go through ClickCallback to
 * onCallbackClick and on to the model. mDirtyFlags holds pending work: setModel and invalidateAll
 * set bits and request a rebind, and executeBindings reads and clears them under the lock.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class UserBinding
  extends LogBinding
  implements ClickCallback.Listener
{
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener callback;
  // bit 0: model changed, bit 1: listeners still to be attached
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // The title id comes from the com.microblink.library R class that is imported, while
    // inputUserID comes from the app's own R, so the next line needs the fully qualified name.
    localSparseIntArray.put(R.id.title, 2);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputUserID, 3);
  }
  
  public UserBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private UserBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 3 is the label, 1 the icon, 0 the list and 2 the text view stored as button; slots 0
    // and 1 are absent from sViewsWithIds, and their tags are cleared next.
    super(paramBindingComponent, paramView, (CzechiaVariabilniSymbolParserResult1)paramArrayOfObject[3], (ImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[2]);
    this.icon.setTag(null);
    this.list.setTag(null);
    paramView.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
    this.callback = new ClickCallback(this, 1);
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public void onCallbackClick(int paramInt, View paramView)
  {
    UserModel localUserModel = this.model;
    if (localUserModel != null) {
      localUserModel.onClicked();
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    UserModel localUserModel = this.model;
    // Only the constructor and invalidateAll set bit 1, so the listener is attached on the first
    // pass and after a full invalidation, but not after setModel.
    if ((l & 2L) != 0L) {
      this.icon.setOnClickListener(this.callback);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void setModel(UserModel paramUserModel)
  {
    this.model = paramUserModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (20 == paramInt)
    {
      setModel((UserModel)paramObject);
      return true;
    }
    return false;
  }
}
