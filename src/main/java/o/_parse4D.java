/*
 * Binder stub base that accepts only transaction code 2, decodes an optional Bundle and passes it
 * to onBundle.
 */
package o;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class _parse4D extends SimpleBeanPropertyDefinition implements BundleCallback {
    @Override
    protected final boolean handleTransaction(int i, Parcel parcel) {
        if (i != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int of 0 marks a null bundle; any other value means a bundle follows.
        Bundle bundle = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean the sender wrote more than this reads, so the call fails with
        // BadParcelableException before onBundle is reached.
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
        onBundle(bundle);
        return true;
    }
}
