/*
 * A Parcelable creator that rebuilds ParcelableItem objects from a Parcel and allocates
 * ParcelableItem arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class WhitespaceParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ParcelableItem[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new ParcelableItem(parcel);
   }
}
