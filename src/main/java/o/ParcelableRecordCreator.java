package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ParcelableRecord back from the fields its writeToParcel writes; other ids are skipped.
 */
public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int kind = 0;
        int status = 0;
        int code = 0;
        long first = 0;
        long second = 0;
        String text1 = null;
        String text2 = null;
        int extra = 0;
        int extraCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    kind = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    first = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    second = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    extra = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    extraCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(kind, status, code, first, second, text1, text2, extra, extraCode);
    }
}
