/*
 * Parcelable.Creator that rebuilds a ClassKey from a SafeParcel object, matching the field ids
 * ClassKey writes: 2 for the name, 3 for the number and 4 for the enabled flag.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CollectionLikeType implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults (null, false, 0) are used for any field missing from the parcel.
        String name = null;
        boolean enabled = false;
        int number = 0;
        // Fields may arrive in any order; unknown ids are skipped, and a repeated id keeps the
        // last value read.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 3: {
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the end offset given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClassKey(name, number, enabled);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Typed array required by Parcelable.Creator for arrays of ClassKey.
        return new ClassKey[n];
    }
}
