/*
 * Parcelable creator that rebuilds an OptionalFields from a safe-parcel encoded parcel. It reads
 * an int and two nested parcelables by field id, and any field that is absent keeps its default of
 * 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionalFieldsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // The returned value is the end offset of this object's data, and it bounds the field loop
    // below.
    int headerFlags = SafeParcelReader.validateObjectHeader(source);
    int id = 0;
    FieldBundle bundle = null;
    IndexTable idxTable = null;

    while (source.dataPosition() < headerFlags) {
      int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          id = SafeParcelReader.readInt(source, header);
          continue;
        case 2:
          bundle = SafeParcelReader.createParcelable(source, header, FieldBundle.CREATOR);
          continue;
        case 3:
          idxTable = SafeParcelReader.createParcelable(source, header, IndexTable.CREATOR);
          continue;
      }

      // Field ids other than 1 to 3 are skipped, so unknown fields do not stop the read.
      SafeParcelReader.skipUnknownField(source, header);
    }

    // Throws if the parcel position does not match the recorded end offset.
    SafeParcelReader.ensureAtEnd(source, headerFlags);
    return new OptionalFields(id, bundle, idxTable);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OptionalFields[size];
  }
}
