/*
 * Rebuilds an IntentHolder from a Parcel in SafeParcelable layout, taking field 1 as an Intent and
 * skipping any other field.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new IntentHolder[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Reads field headers until the end offset given by the object header; a repeated field 1
        // overwrites the earlier Intent.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appears, the holder gets a null Intent.
        return new IntentHolder(intent);
    }
}
