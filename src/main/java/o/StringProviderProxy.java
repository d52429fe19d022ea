/*
 * Binder proxy bound to the IStringProvider descriptor; it declares no methods of its own.
 */
package o;

import android.os.IBinder;

public final class StringProviderProxy extends BaseBinderProxy implements
	StringProvider {

	StringProviderProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
	}
}
