/*
 * Carries one location operation across a Binder boundary as a safe parcel, made of an operation
 * code, request data, and an optional listener and callback. The constructor wraps raw binders as
 * interfaces, and writeToParcel unwraps them again, writing each field under ids 1 to 4.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FusedLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FusedLocationRequest> CREATOR = new FusedLocationRequestCreator();
    final LocationRequestData request;
    final LocationListenerInterface listener;
    final FusedLocationCallback callback;
    final int operation;

    FusedLocationRequest(int operation, LocationRequestData request, IBinder listenerBinder, IBinder callbackBinder) {
        this.operation = operation;
        this.request = request;
        this.listener = listenerBinder == null ? null : LocationListenerStub.asInterface(listenerBinder);
        // A binder from this process yields its local object here; any other binder gets wrapped
        // in FusedLocationCallbackProxy, and a null binder leaves the callback null.
        IInterface localCallback = callbackBinder == null ? null :
                callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        this.callback = callbackBinder == null ? null :
                localCallback instanceof FusedLocationCallback
                        ? (FusedLocationCallback) localCallback
                        : new FusedLocationCallbackProxy(callbackBinder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must fall between this call and finishObjectHeader, which fills in the
        // object's size afterwards.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        // A null listener or callback is written as a null binder, matching the null handling in
        // the constructor.
        SafeParcelWriter.writeIBinder(parcel, 3, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 4, callback != null ? callback.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
