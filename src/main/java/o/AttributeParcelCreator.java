package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttributeParcelCreator implements Parcelable.Creator {
    static void writeRecord(AttributeParcel attribute, Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, attribute.version);
        ParcelWriter.writeString(parcel, 2, attribute.name, false);
        ParcelWriter.writeLong(parcel, 3, attribute.timestamp);
        ParcelWriter.writeLongObject(parcel, 4, attribute.longValue, false);
        // Field 5 is always written empty
        ParcelWriter.writeFloatObject(parcel, 5, null, false);
        ParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        ParcelWriter.writeString(parcel, 7, attribute.source, false);
        ParcelWriter.writeDoubleObject(parcel, 8, attribute.doubleValue, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        String stringValue = null;
        String source = null;
        Double doubleValue = null;
        Long longValue = null;
        Float floatValue = null;
        long timestamp = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = ParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    source = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = ParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, source, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AttributeParcel[i];
    }
}
