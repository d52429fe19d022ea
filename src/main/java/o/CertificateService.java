/*
 * Remote interface for signature verification queries; since it extends IInterface, each call can
 * fail with RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertificateService extends IInterface {
    VerificationResult verifySigned(VerificationRequest request) throws RemoteException;

    VerificationResult verifyRelease(VerificationRequest request) throws RemoteException;

    boolean isAvailable() throws RemoteException;

    /**
     * The caller's context goes across as an IObjectWrapper rather than as a plain object.
     */
    boolean isSigned(SignatureQuery query, IObjectWrapper contextWrapper) throws RemoteException;
}
