/*
 * Posts and cancels Runnables on a Handler bound to the main looper, so the posted work runs on
 * the main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class _padLastQuad implements _writeStringSegment2 {
    private final Handler handler = decode.createHandler(Looper.getMainLooper());

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(long delayMillis, Runnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public final void IconCompatParcelizer(Runnable runnable) {
        // Removes every pending post of this runnable that has not yet run; a runnable that is
        // already running is not stopped.
        this.handler.removeCallbacks(runnable);
    }
}
