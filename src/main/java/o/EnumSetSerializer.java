/*
 * Rebuilds an InetAddressSerializer from a Parcel in SafeParcelable layout. The method reads the
 * object header to learn where the object ends. It then reads one field header at a time and
 * stores the value by field id until it reaches that position. Fields that are absent keep their
 * starting defaults, and unknown ids are skipped. The collected values go to the constructor in
 * ascending field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EnumSetSerializer implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the absolute end position of the object, and the loop compares
        // dataPosition against it.
        int param = SafeParcelReader.validateObjectHeader(parcel);
                // These two default to empty strings rather than null, so a parcel without ids 25
                // and 26 still yields non-null values for them.
                String parcels = "", een = "";
                String st1 = null, st2 = null, st3 = null, st4 = null, st5 = null;
                // A boxed value, so it stays null when id 21 is absent.
                Boolean b1 = null;
                ArrayList<String> strings = null;
                String  str = null, str2 = null, str3 = null, set = null;
                long f = 0, fsh = 0, idat = 0, idt = 0, ifi = 0;
                // Defaults for missing fields: id 9 is true, while ids 10 and 18 are false.
                boolean mdp = false, eid = true, bp = false;
                int fM = 0;
                // Id 16 defaults to true.
                boolean mb = true;
                // Id 11 defaults to Integer.MIN_VALUE widened to long.
                long ef = Integer.MIN_VALUE;
                while (parcel.dataPosition() < param) {
                    int type = SafeParcelReader.readHeader(parcel);
                    // Only the id is switched on; the full header is passed to each reader because
                    // it also carries the field's size.
                    switch (SafeParcelReader.getFieldId(type)) {
                        case 2:
                            st1 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 3:
                            st2 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 4:
                            st3 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 5:
                            st4 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 6:
                            f = SafeParcelReader.readLong(parcel, type);
                            break;
                        case 7:
                            fsh = SafeParcelReader.readLong(parcel, type);
                            break;
                        case 8:
                            str = SafeParcelReader.createString(parcel, type);
                            break;
                        case 9:
                            eid = SafeParcelReader.readBoolean(parcel, type);
                            break;
                        case 10:
                            bp = SafeParcelReader.readBoolean(parcel, type);
                            break;
                        case 11:
                            ef = SafeParcelReader.readLong(parcel, type);
                            break;
                        case 12:
                            st5 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 13:
                            idat = SafeParcelReader.readLong(parcel, type);
                            break;
                        case 14:
                            idt = SafeParcelReader.readLong(parcel, type);
                            break;
                        case 15:
                            fM = SafeParcelReader.readInt(parcel, type);
                            break;
                        case 16:
                            mb = SafeParcelReader.readBoolean(parcel, type);
                            break;
                        case 18:
                            mdp = SafeParcelReader.readBoolean(parcel, type);
                            break;
                        case 19:
                            str2 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 21:
                            b1 = SafeParcelReader.readBooleanObject(parcel, type);
                            break;
                        case 22:
                            ifi = SafeParcelReader.readLong(parcel, type);
                            break;
                        case 23:
                            strings = SafeParcelReader.createStringList(parcel, type);
                            break;
                        case 24:
                            str3 = SafeParcelReader.createString(parcel, type);
                            break;
                        case 25:
                            parcels = SafeParcelReader.createString(parcel,type);
                            break;
                        case 26:
                            een = SafeParcelReader.createString(parcel, type);
                            break;
                        case 27:
                            set = SafeParcelReader.createString(parcel, type);
                            break;

                        default:
                            // Ids 1, 17 and 20, and any id above 27, are skipped by the size in
                            // their header, which keeps reading aligned.
                            SafeParcelReader.skipUnknownField(parcel, type);
                            break;
                    }
                }
                // Throws if reading stopped anywhere other than the end position, which catches a
                // size mismatch.
                SafeParcelReader.ensureAtEnd(parcel, param);
                return new InetAddressSerializer(st1, st2, st3, st4, f, fsh, str, eid, bp, ef, st5, idat, idt, fM, mb, mdp, str2, b1, ifi, strings,
                        str3, parcels, een, set);
    }
    @Override
    public final Object[] newArray(int param) {
        // Returns an array of nulls with the requested length, as Parcelable.Creator requires.
        return new InetAddressSerializer[param];
    }
}
