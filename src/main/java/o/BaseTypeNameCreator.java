/*
 * Rebuilds a MapItemSpec from a Parcel in the safe-parcel format. createFromParcel reads the
 * object header to learn where the payload ends, then reads one field header at a time and
 * dispatches on its field id to the matching typed reader. It finally passes every collected value
 * to the MapItemSpec constructor. newArray supplies the typed array that the Parcelable.Creator
 * contract asks for.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BaseTypeNameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's payload ends, and the loop below stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string3 = null;
        String string4 = null;
        IBinder binder5 = null;
        IBinder binder18 = null;
        String string20 = null;
        LatLng latLng = null;
        boolean flag8 = false;
        float float6 = 0.0f;
        float float7 = 0.0f;
        float float11 = 0.0f;
        float float13 = 0.0f;
        float float15 = 0.0f;
        float float21 = 0.0f;
        int int17 = 0;
        int int19 = 0;
        // Fields 14 and 12 fall back to 1.0f and 0.5f when they are absent from the parcel; every
        // other field falls back to zero, false or null.
        float float14 = 1.0f;
        float float12 = 0.5f;
        boolean flag9 = false;
        boolean flag10 = false;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, so the last
        // one read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder5 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    float6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    float7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    float11 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    float12 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    float13 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 14:
                    float14 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    float15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 17:
                    int17 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 18:
                    binder18 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 19:
                    int19 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    string20 = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    float21 = SafeParcelReader.readFloat(parcel, header);
                    break;
                // Ids with no case here, such as 1 or 16 or anything above 21, are skipped using
                // the size stored in their header, so the loop keeps reading the fields after
                // them.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the field ids in ascending order (2, 3, 4 … 15, 17 … 21); id 16 has no
        // value.
        return new MapItemSpec(latLng, string3, string4, binder5, float6, float7, flag8, flag9, flag10, float11, float12, float13, float14, float15, int17, binder18, int19, string20, float21);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only the array is allocated; every slot stays null.
        return new MapItemSpec[i];
    }
}
