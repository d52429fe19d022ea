/*
 * Parcelable creator that rebuilds a getBuildMethod from the strong binder read off the parcel,
 * and allocates typed getBuildMethod arrays on request.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class createBuilderBasedDeserializer implements Parcelable.Creator {
    createBuilderBasedDeserializer() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new getBuildMethod(binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new getBuildMethod[i];
    }
}
