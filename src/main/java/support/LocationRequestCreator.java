/*
 * Rebuilds a LocationRequest from a safe-parcel. It reads fields by numeric id up to the object's
 * end position, and keeps a default for any field that never appears. It then checks the end
 * position and passes all nine values to the constructor. newArray supplies typed arrays for
 * Parcelable array handling.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, so reading stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand in for absent fields. Example: a parcel that carries only field 2
        // yields its interval, with every other value as set here.
        boolean explicitFastestInterval = false;
        long interval = 3600000;
        int priority = 102;
        long fastestInterval = 600000;
        long expireAt = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        long maxWaitTime = 0;
        boolean waitForAccurateLocation = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; if an id repeats, the later value wins because each
            // case overwrites its local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    fastestInterval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    explicitFastestInterval = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    expireAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    maxWaitTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 9 are skipped rather than rejected, so extra fields do not
                    // stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This check runs after the loop, before any object is built from the values read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expireAt, numUpdates, smallestDisplacement, maxWaitTime, waitForAccurateLocation);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
