/*
 * Forwards each callback as an "_err" event with origin "auto" and the given bundle. When an id is
 * present it is attached through logEventWithId.
 */
package support;

import android.os.Bundle;
import android.text.TextUtils;

final class ErrorEventForwarder implements EventCallback {
    final EventLogger logger;

    ErrorEventForwarder(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void onEvent(String id, String detail, Bundle bundle) {
        // Both a null and an empty id take the plain logEvent path.
        if (!TextUtils.isEmpty(id)) {
            this.logger.logEventWithId("auto", "_err", bundle, id);
        } else {
            this.logger.logEvent("auto", "_err", bundle);
        }
    }
}
