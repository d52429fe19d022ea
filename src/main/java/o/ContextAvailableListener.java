/*
 * Callback whose single method is handed a Context by whoever invokes it.
 */
package o;

import android.content.Context;

public interface ContextAvailableListener {
    void onContextAvailable(Context context);
}
