/*
 * Forwards location callbacks to a LocationDispatcher by posting an update object, carrying this
 * adapter and the payload, for each availability change or result; release clears the dispatcher
 * while holding this adapter's lock.
 */
package support;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackAdapter extends LocationCallbackBase {
    private final LocationDispatcher reader;

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        reader.post(new AvailabilityUpdate(this, availability));
    }
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        reader.post(new ResultUpdate(this, locationResult));
    }
    public final void release() {
        synchronized (this) {
            reader.clear();
        }
    }
    LocationCallbackAdapter(LocationDispatcher worker) {
        this.reader = worker;
    }
}
