/*
 * Binder stub base for the fused-location callback interface; it turns incoming transactions into
 * onResult or onCancel calls that subclasses implement.
 */
package o;

import android.os.Parcel;

public abstract class CollectionDeserializerCollectionReferringAccumulator extends EnumDeserializer implements CollectionDeserializerCollectionReferring {
    public CollectionDeserializerCollectionReferringAccumulator() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Code 1 reads a typed StatusResult and calls onResult, code 2 calls onCancel, and any
        // other code returns false to leave it unhandled.
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            onCancel();
        }
        else {
            onResult((StatusResult)ParcelUtil.readTypedObject(parcel, StatusResult.CREATOR));
        }
        return true;
    }
}
