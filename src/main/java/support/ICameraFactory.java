/*
 * Binder interface that builds camera-update objects on the remote side and returns them as
 * IObjectWrapper handles, from bounds with padding or from a point with zoom. Each call may throw
 * RemoteException.
 */
package support;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface ICameraFactory extends IInterface {

    IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;

    IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

}
