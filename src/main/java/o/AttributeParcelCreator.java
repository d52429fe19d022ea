/*
 * Converts attribute records to and from the Safe Parcelable format, tagging each field with an id
 * from 1 to 8. writeRecord writes the fields inside an object header, and createFromParcel walks
 * field headers up to the recorded end, so the ids used on both sides must stay in step.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AttributeParcelCreator implements Parcelable.Creator {
    /**
     * The int argument is not used; the start returned by beginObjectHeader must reach
     * finishObjectHeader so the object's length gets filled in.
     */
    static void writeRecord(AttributeParcel attribute, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, attribute.version);
        SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.longValue, false);
        // Field 5 is always written empty
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.source, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop; the loop reads headers until the position
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String stringValue = null;
        String source = null;
        Double doubleValue = null;
        Long longValue = null;
        Float floatValue = null;
        // A field absent from the parcel keeps these defaults; a parcel holding only ids 1 and 2
        // gives timestamp 0 and null for the long, float, double and the other strings.
        long timestamp = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading overran end, which catches a malformed length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, source, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AttributeParcel[i];
    }
}
