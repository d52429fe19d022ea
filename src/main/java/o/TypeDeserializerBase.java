/*
 * Binder interface: every call may throw RemoteException when the remote side fails, and five of
 * the eight methods take an IObjectWrapper, the Play services wrapper for passing objects across
 * the binder boundary.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface TypeDeserializerBase extends IInterface {
    BitmapDescriptorFactoryDelegate getFactory() throws RemoteException;

    int getZoomLevel() throws RemoteException;

    void moveCamera(IObjectWrapper wrapper) throws RemoteException;

    void animateCamera(IObjectWrapper wrapper, int value) throws RemoteException;

    AsPropertyTypeDeserializer getMapProjection(IObjectWrapper wrapper) throws RemoteException;

    _deserializeTypedUsingDefaultImpl getUiSettings() throws RemoteException;

    void setPadding(IObjectWrapper wrapper, int value) throws RemoteException;

    ClassNameIdResolver getMapView(IObjectWrapper wrapper) throws RemoteException;
}
