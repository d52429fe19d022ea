/*
 * Client-side binder proxy that sends a getService call to a remote service broker. It writes the
 * interface token, the callbacks binder or null, and a presence flag followed by the request. It
 * then transacts with code 46 and rethrows any exception the remote side wrote into the reply.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;

final class ServiceBrokerProxy implements ServiceBroker {
	private final IBinder remote;

	ServiceBrokerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
				data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
				if (request != null) {
					data.writeInt(1);
					ServiceRequestWriter.writeToParcel(request, data, 0);
				} else {
					data.writeInt(0);
				}
				this.remote.transact(46, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable thrown) {
			// Every throwable, including RemoteException, leaves unwrapped through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions that the interface method does not declare.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
