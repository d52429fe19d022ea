/*
 * Rebuilds a Deserializer from a safe-parcel encoded Parcel. validateObjectHeader gives the
 * position where the object ends. The loop then reads one field header at a time, dispatches on
 * its field id to fill a local, and stops at that end. The locals go to the Deserializer
 * constructor in its own argument order, which differs from the field-id order.
 */
package support;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeserializerCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder3 = null;
        Mode mode = null;
        // Fields absent from the parcel keep these defaults, null or 0, so an empty object yields
        // a Deserializer with all of them unset.
        int i = 0;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    mode = (Mode) SafeParcelReader.createParcelable(parcel, readHeader, Mode.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 6:
                    iBinder3 = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 8:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                // Ids with no case, including 7, are skipped by their encoded length, so extra
                // fields do not stop parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails when reading did not stop exactly at the object end, for example when a field's
        // length ran past it.
        SafeParcelReader.ensureAtEnd(parcel, beginObjectHeader);
        return new Deserializer(i, mode, iBinder, iBinder2, pendingIntent, iBinder3, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Deserializer[size];
    }
}
