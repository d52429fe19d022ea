/*
 * Rebuilds a ParceledRecord from a Parcel in SafeParcel form. An object header gives the end
 * position, and each field follows with its own header that holds a field id. Fields may come in
 * any order or be absent. Ids 2 to 12 go into local slots, unknown ids are skipped, and after the
 * loop the position must match the end. The record is then built from the collected values in
 * field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RawValueNodeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array holds ParceledRecord, the type createFromParcel returns.
        return new ParceledRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The data position where this object's fields end; the loop reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null, 0 or false.
        long firstLong = 0;
        boolean flag = false;
        ParceledChild thirdChild = null;
        ParceledChild secondChild = null;
        ParceledChild firstChild = null;
        NestedParcel attachment = null;
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        long secondLong = 0;
        long thirdLong = 0;
        // A repeated field id overwrites the earlier value, because each case only assigns.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    attachment = SafeParcelReader.createParcelable(parcel, header, NestedParcel.CREATOR);
                    break;
                case 5:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstChild = SafeParcelReader.createParcelable(parcel, header, ParceledChild.CREATOR);
                    break;
                case 9:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondChild = SafeParcelReader.createParcelable(parcel, header, ParceledChild.CREATOR);
                    break;
                case 11:
                    thirdLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdChild = SafeParcelReader.createParcelable(parcel, header, ParceledChild.CREATOR);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned, so the fields
                    // that follow still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading did not stop exactly at end, so a field that overran its space is
        // not accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParceledRecord(firstString, secondString, attachment, firstLong, flag, thirdString, firstChild, secondLong, secondChild, thirdLong, thirdChild);
    }
}
