/*
 * Turns a binder into a withoutProperties: null gives null, a local object for the descriptor that
 * already implements the interface is returned as is, and any other binder is wrapped in a new
 * replace.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class withCaseInsensitivity extends deserializeObjectAtName implements withoutProperties {
    public static withoutProperties asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof withoutProperties) {
            return (withoutProperties) queryLocalInterface;
        }
        return new replace(iBinder);
    }

    protected withCaseInsensitivity() {
        super(null);
    }
}
