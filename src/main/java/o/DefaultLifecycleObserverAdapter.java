/*
 * Contract for a source with an id, a state, supported and extra sizes per format, and callbacks
 * run on a given executor.
 */
package o;

import android.util.Size;

import java.util.List;
import java.util.concurrent.Executor;

public interface DefaultLifecycleObserverAdapter extends InfoProvider {
    InfoState getState();

    void removeCallback(SessionCallback callback);

    default DefaultLifecycleObserverAdapter getImplementation() {
        return this;
    }

    String getId();

    List<Size> getSupportedSizes(int format);

    void addCallback(Executor executor, SessionCallback callback);

    List<Size> getExtraSizes(int format);
}
