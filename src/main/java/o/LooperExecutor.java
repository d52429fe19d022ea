/*
 * Adapts a Looper to Executor by posting each command to a handler bound to that looper, so
 * commands run later on the looper's thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class LooperExecutor implements Executor {
    private final Handler handler;

    public LooperExecutor(Looper looper) {
        handler = new LooperExecutorHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        // The boolean from post is ignored, so a rejected command fails silently.
        handler.post(command);
    }
}
