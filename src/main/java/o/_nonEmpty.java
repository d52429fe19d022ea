/*
 * Rebuilds a getStdKeySerializer from a SafeParcel-encoded parcel, keeping only field 2 as an
 * AccountInfo and skipping every other field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class _nonEmpty implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Stays null if field 2 never appears, and is then passed on as null.
      com.google.android.gms.tapandpay.firstparty.AccountInfo info = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // If field 2 occurs more than once, the last occurrence wins.
         if (SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            info = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.tapandpay.firstparty.AccountInfo.CREATOR);
         }
      }

      // Confirms reading stopped exactly at the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new getStdKeySerializer(info);
   }

   @Override
   public final Object[] newArray(int size) {
      return new getStdKeySerializer[size];
   }
}
