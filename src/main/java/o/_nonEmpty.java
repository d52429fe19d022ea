package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class _nonEmpty implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = getDelegateType.readObjectHeader(parcel);
      com.google.android.gms.tapandpay.firstparty.AccountInfo info = null;

      while(parcel.dataPosition() < end) {
         int header = getDelegateType.readHeader(parcel);
         // Only field id 2 is read; other ids are skipped. A repeated field 2 keeps the last
         // value.
         if (getDelegateType.IconCompatParcelizer(header) != 2) {
            getDelegateType.skipUnknownField(parcel, header);
         } else {
            info = getDelegateType.createParcelable(parcel, header, com.google.android.gms.tapandpay.firstparty.AccountInfo.CREATOR);
         }
      }

      getDelegateType.ensureAtEnd(parcel, end);
      // info stays null when field 2 is absent.
      return new getStdKeySerializer(info);
   }

   @Override
   public final Object[] newArray(int size) {
      return new getStdKeySerializer[size];
   }
}
