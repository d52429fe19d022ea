/*
 * Binder that registers itself under the descriptor passed to attachInterface. onTransact checks
 * incoming calls against that descriptor, then routes them to handleTransaction with the
 * transaction code and data parcel; reply and flags are not passed on.
 */
package o;

import android.os.IBinder;

public class SimpleBeanPropertyDefinition extends android.os.Binder implements android.os.IInterface {
	protected SimpleBeanPropertyDefinition() {
		this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
	}

	@Override
	public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
		// 16777215 is Binder's LAST_CALL_TRANSACTION. Higher codes are system transactions that
		// the Binder superclass handles first; only codes it declines reach handleTransaction, and
		// those skip the descriptor check.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
		  data.enforceInterface(getInterfaceDescriptor());
		}
		return this.handleTransaction(code, data);
	}

	protected boolean handleTransaction(int code, android.os.Parcel data) {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}
}
