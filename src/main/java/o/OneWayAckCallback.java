/*
 * Pending request marked as one-way. It completes with null only when the response bundle has
 * "ack" set to true, and any other response fails it with error code 4.
 */
package o;

import android.os.Bundle;

final class OneWayAckCallback extends PendingRequest<Void> {
    OneWayAckCallback(int id, int what, Bundle bundle) {
        super(id, 2, bundle);
    }

    @Override
    final boolean isOneWay() {
        return true;
    }

    @Override
    final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException(4, "Invalid response to one way request", null));
        }
    }
}
