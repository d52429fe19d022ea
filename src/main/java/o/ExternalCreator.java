/*
 * Rebuilds a BundleParcel from a safe-parcel stream by walking field headers up to the object's
 * end, keeping field 2 as a Bundle and skipping every other field.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExternalCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BundleParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field id 2 is read; if it never appears the BundleParcel gets a null bundle,
            // and if it repeats the last copy wins.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcel(bundle);
    }
}
