/*
 * Declares an IInterface for a remote object. Its calls are named after lifecycle steps and take
 * Bundles and IObjectWrapper handles. It also has several no-argument calls and one that takes a
 * StdSubtypeResolver. Every method declares RemoteException, so callers must handle a failed
 * Binder call.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

public interface AsPropertyTypeDeserializer extends IInterface {
    void IconCompatParcelizer() throws RemoteException;

    void MediaBrowserCompatCustomActionResultReceiver() throws RemoteException;

    void MediaBrowserCompatItemReceiver() throws RemoteException;

    void MediaMetadataCompat() throws RemoteException;

    void RemoteActionCompatParcelizer() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    /**
     * The inflater and container arrive wrapped as IObjectWrapper, and the result comes back
     * wrapped the same way.
     */
    IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle bundle) throws RemoteException;

    void onInflate(IObjectWrapper iObjectWrapper, @Nullable com.google.android.gms.maps.GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void read() throws RemoteException;

    void read(StdSubtypeResolver stdSubtypeResolver) throws RemoteException;

    void write() throws RemoteException;
}
