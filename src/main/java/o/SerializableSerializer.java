/*
 * Rebuilds a ParcelableState from a safe-parcel encoded Parcel. It validates the object header to
 * find the end offset, then reads field headers until that offset and routes ids 2 to 6 into two
 * booleans and three ints. After the loop it confirms the position is at the end and passes the
 * five values to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SerializableSerializer implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps this default of false or 0.
        boolean firstFlag = false;
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 6: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                // An unrecognised id is skipped using the size in its header, so extra fields do
                // not stop parsing.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableState(firstFlag, firstValue, secondValue, thirdValue, secondFlag);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new o.ParcelableState[size];
    }
}
