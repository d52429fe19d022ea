/*
 * Callback that receives a named message with its origin, parameter bundle and timestamp.
 */
package o;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onMessageReceived(String origin, String name, Bundle params, long timestamp);
}
