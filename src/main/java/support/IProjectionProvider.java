/*
 * Binder interface that returns a Projection and may throw RemoteException.
 */
package support;

import android.os.IInterface;
import android.os.RemoteException;

public interface IProjectionProvider extends IInterface {

    Projection getProjection() throws RemoteException;

}
