/*
 * Rebuilds a ParcelableWrapper from a SafeParcel-encoded Parcel. Its only known field is id 1,
 * which holds a nested WrappedParcelable decoded through that class's CREATOR. Any other id is
 * skipped, and a parcel without id 1 yields a wrapper around null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableWrapperCreator implements Parcelable.Creator<ParcelableWrapper> {
    @Override // android.os.Parcelable.Creator
    public final ParcelableWrapper createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        WrappedParcelable wrappedParcelable = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                wrappedParcelable = SafeParcelReader.createParcelable(parcel, header, WrappedParcelable.CREATOR);
            }
        }
        // Throws if the read ended anywhere other than the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableWrapper(wrappedParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelableWrapper[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
