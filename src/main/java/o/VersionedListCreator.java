package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a VersionedListParcelable back from the fields its writeToParcel writes; other ids are skipped.
 */
public final class VersionedListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new VersionedListParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        java.util.ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    items = new java.util.ArrayList();
                    SafeParcelReader.readList(parcel, header, items, getClass().getClassLoader());
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedListParcelable(version, items);
    }
}
