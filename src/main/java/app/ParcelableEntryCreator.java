/*
 * Rebuilds a ParcelableEntry from a safe-parcel encoded Parcel. After validating the object
 * header, it reads tagged fields up to the object's end and matches each by id to one of nine
 * constructor arguments. It then checks that reading stopped exactly at that end. Fields absent
 * from the parcel keep their null, zero or false defaults.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String uri = null;
        // Returns the position where this object's fields end, and the loop below reads up to it.
        int parcelableStart = SafeParcelReader.validateObjectHeader(in);
        String title = null;
        String artwork = null;
        String station = null;
        int userMixId = 0;
        int itemCount = 0;
        int artworkColor = 0;
        boolean isSubscribed = false;
        String description = null;

        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (in.dataPosition() < parcelableStart) {
            int fieldHeader = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    uri = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 2:
                    title = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 3:
                    artwork = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 4:
                    station = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 5:
                    userMixId = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 6:
                    itemCount = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 7:
                    artworkColor = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 8:
                    isSubscribed = SafeParcelReader.readBoolean(in, fieldHeader);
                    break;
                case 9:
                    description = SafeParcelReader.createString(in, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, so extra fields
                    // don't stop the parse.
                    SafeParcelReader.skipUnknownField(in, fieldHeader);
                    break;
            }
        }
        // Throws if reading overran or stopped short of the end position.
        SafeParcelReader.ensureAtEnd(in, parcelableStart);
        return new ParcelableEntry(uri, title, artwork, station,
                userMixId, itemCount, artworkColor, isSubscribed, description);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used when unparceling arrays; every slot starts null.
        return new ParcelableEntry[size];
    }
}
