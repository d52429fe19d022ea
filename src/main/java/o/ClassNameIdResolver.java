package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

/**
 * Binder interface mirroring view lifecycle callbacks; every call crosses a process boundary and
 * may throw RemoteException.
 */
public interface ClassNameIdResolver extends IInterface
{
    void onCreate(final Bundle p0) throws RemoteException;
    
    void onDestroy() throws RemoteException;
    
    /**
     * Views go in and out wrapped in IObjectWrapper.
     */
    IObjectWrapper onCreateView(final IObjectWrapper p0, final IObjectWrapper p1, final Bundle p2) throws RemoteException;
    
    void onResume() throws RemoteException;
    
    void onPause() throws RemoteException;
    
    void onStart() throws RemoteException;
    
    void onStop() throws RemoteException;
    
    void onSaveState(final Bundle p0) throws RemoteException;
    
    void setCallback(final PanoramaCallback p0) throws RemoteException;

    void onLowMemory() throws RemoteException;
    
    void onDestroyView() throws RemoteException;
    
    /**
     * Options and the bundle may be null.
     */
    void onInflate(final IObjectWrapper p0, @Nullable final com.google.android.gms.maps.StreetViewPanoramaOptions p1, @Nullable final Bundle p2) throws RemoteException;
}
