/*
 * Safe-parcel wrapper around an array of ContactlessSetupItem. The array is written as typed-array
 * field 1 and rebuilt by ItemArrayCreator. toString adds each item's write and read values to the
 * helper builder, under the labels "type" and "status".
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ItemArrayParcelable extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ItemArrayParcelable> CREATOR = new ItemArrayCreator();
  
  final ContactlessSetupItem[] items;
  
  public ItemArrayParcelable(ContactlessSetupItem[] items)
  {
    this.items = items;
  }
  
  @Override
  public final String toString()
  {
    ObjectHelper.Builder builder = ObjectHelper.toStringHelper(this);
    ContactlessSetupItem[] setupItems = items;
    // toString needs items to be non-null, since reading length on a null array throws
    // NullPointerException.
    int count = setupItems.length;
    int i = 0;
    while (i < count)
    {
      ContactlessSetupItem item = setupItems[i];
      // Every item adds its own "type" and "status" pair, so a two-item array yields two "type"
      // and two "status" entries, in array order.
      builder.add("type", item.write).add("status", item.read);
      i += 1;
    }
    return builder.toString();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // With the last argument false, a null items array writes no field at all, so a reader finds
    // field 1 absent.
    SafeParcelWriter.writeTypedArray(parcel, 1, items, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
