/*
 * Binder stub for the maps marker-click listener interface. Transaction 1 reads a marker binder,
 * calls onMarkerClick, then writes no exception followed by 1 or 0 for the result. Any other
 * transaction code returns false.
 */
package o;

import android.os.Parcel;

public abstract class MinimalClassNameIdResolver extends BinderStub implements MarkerClickListener {
    public MinimalClassNameIdResolver() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MapDeserializer.asInterface(parcel.readStrongBinder());
        ParcelChecks.enforceNoDataAvail(parcel);
        int result = onMarkerClick(markerDelegate) ? 1 : 0;
        parcel2.writeNoException();
        parcel2.writeInt(result);
        return true;
    }
}
