/*
 * Parcelable creator that rebuilds a ResolutionResult from a SafeParcel-encoded parcel, reading
 * tagged fields in any order up to the object's end position.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolutionResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the position where this object's data ends, which
      // bounds the loop.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int statusCode = 0;
      int versionCode = 0;
      PendingIntent resolution = null;

      String message;
      // Field 1 is the version code, 2 the status code, 3 a PendingIntent and 4 the message; any
      // other id is skipped. Absent fields keep 0 or null.
      for (message = null; parcel.dataPosition() < end; ) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId == 2) {
               statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
               resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               message = SafeParcelReader.createString(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ResolutionResult(versionCode, statusCode, resolution, message);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ResolutionResult[size];
   }
}
