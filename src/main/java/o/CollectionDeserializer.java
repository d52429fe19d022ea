package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollectionDeserializer implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        com.google.android.gms.common.api.Status status = null;
        // Only field 1 is read as a Status; other ids are skipped.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            }
            else {
                status = ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.api.Status.CREATOR);
            }
        }
        // Checks the read ended exactly at the object's end.
        ParcelReader.checkEnd(parcel, end);
        // status stays null when field 1 is absent.
        return new StatusResult(status);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new StatusResult[n];
    }
}
