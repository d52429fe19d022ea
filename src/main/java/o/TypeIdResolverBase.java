/*
 * Unchecked wrapper so a RemoteException can escape methods that declare no checked exceptions.
 */
package o;

import android.os.RemoteException;

public final class TypeIdResolverBase extends RuntimeException {
    public TypeIdResolverBase(RemoteException remoteException) {
        super(remoteException);
    }
}
