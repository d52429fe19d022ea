/*
 * Runnable that passes a ComponentName for the AppMeasurementService class in the runtime
 * context's package to a static StringArraySerializer helper, after the runtime's checkThread
 * call.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class SimpleBeanPropertyFilter1 implements Runnable {
  final ServiceConnector owner;

  SimpleBeanPropertyFilter1(ServiceConnector measurementService1) {
    this.owner = measurementService1;
  }
  
  @Override
  public final void run() {
    StringArraySerializer service = owner.service;
    Context context = service.runtime.getContext();
    owner.service.runtime.checkThread();
    StringArraySerializer.access$1900(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
  }
}
