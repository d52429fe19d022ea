/*
 * Handles a result callback by releasing this call's hold on a shared service connection and then
 * logging. It removes its Binding from the holder's connections under the holder's lock, then
 * decrements the reference count. If other calls still hold the connection it stays open;
 * otherwise a DisconnectTask is posted to the holder's handler.
 */
package o;

import android.os.Bundle;
import android.util.Log;

class ConnectionCallback extends CallbackBase {
    private ServiceRef serviceRef;
    private ErrorListener errorListener;
    final Binding binding;

    ConnectionCallback(ServiceRef serviceRef, ErrorListener errorListener, Binding binding) {
        this.serviceRef = serviceRef;
        this.errorListener = errorListener;
        this.binding = binding;
    }

    @Override
    public void onCallbackResult(Bundle data) {
        ServiceHolder serviceHolder = this.serviceRef.serviceHolder;
        // Breaking out of this labeled block skips the disconnect but still reaches the logging
        // below.
        release:
        if (serviceHolder != null) {
            Binding binding = this.binding;
            synchronized (serviceHolder.lock) {
                serviceHolder.connections.remove(binding);
            }
            synchronized (serviceHolder.lock) {
                // The count is decremented only when positive, so 0 stays 0 and leads to
                // disconnect, while 2 becomes 1 and keeps the connection.
                boolean keepOpen = (serviceHolder.refCount.get() > 0 && serviceHolder.refCount.decrementAndGet() > 0);
                if (keepOpen) {
                    ErrorListener errorListener = serviceHolder.errorListener;
                    Object[] arguments = new Object[0];
                    if (Log.isLoggable("PlayCore", 4)) {
                        ErrorListener.log(errorListener.tag, "Leaving the connection open for other ongoing calls.", arguments);
                    }
                    // Other calls still use the connection, so it is not torn down.
                    break release;
                }
            }
            DisconnectTask task = new DisconnectTask(serviceHolder);
            // The disconnect is posted to the holder's handler instead of running inline.
            serviceHolder.getHandler().post(task);
        }
        ErrorListener errorListener = this.errorListener;
        Object[] arguments = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            ErrorListener.log(errorListener.tag, "onGetLaunchReviewFlowInfo", arguments);
        }
    }
}
