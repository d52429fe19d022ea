/*
 * Binder interface with one remote call passing a string, a Bundle and a BundleCallback.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultSender extends IInterface {
    void sendResult(String resultCode, Bundle resultBundle, BundleCallback listener) throws RemoteException;
}
