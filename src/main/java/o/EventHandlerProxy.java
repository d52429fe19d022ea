/*
 * Client-side binder proxy for the event handler: each call writes its arguments into a parcel
 * under the proxy's descriptor and sends it as a numbered transaction.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.ParcelHelper;

public final class EventHandlerProxy extends BaseBinderProxy
    implements EventHandler {

  EventHandlerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public int getCount() {
    // Transaction 2 expects a reply; the reply parcel is recycled once its int is read.
    Parcel parcel = transactForReply(2, obtainData());
    int count = parcel.readInt();
    parcel.recycle();
    return count;
  }

  @Override
  public void logEvent(String action, String type, Bundle extras, long estimatedEventCount) {
    // Arguments go in this order, and the receiving side must read them in the same order.
    Parcel parcel = obtainData();
    parcel.writeString(action);
    parcel.writeString(type);
    ParcelHelper.writeParcelable(parcel, extras);
    parcel.writeLong(estimatedEventCount);
    sendTransaction(1, parcel);
  }
}
