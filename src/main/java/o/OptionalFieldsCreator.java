package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalFieldsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // The returned value is the end position of this object's data, and field reading stops there.
    int headerFlags = ParcelReader.readObjectEnd(source);
    int id = 0;
    FieldBundle bundle = null;
    IndexTable idxTable = null;

    // Absent fields keep the defaults 0 and null.
    while (source.dataPosition() < headerFlags) {
      int header = ParcelReader.readFieldHeader(source);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          id = ParcelReader.readInt(source, header);
          continue;
        case 2:
          bundle = ParcelReader.readParcelable(source, header, FieldBundle.CREATOR);
          continue;
        case 3:
          idxTable = ParcelReader.readParcelable(source, header, IndexTable.CREATOR);
          continue;
      }

      // Reached only for ids other than 1 to 3, so unrecognized fields are stepped over.
      ParcelReader.skipUnknownField(source, header);
    }

    ParcelReader.ensureObjectEnd(source, headerFlags);
    return new OptionalFields(id, bundle, idxTable);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OptionalFields[size];
  }
}
