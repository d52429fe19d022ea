/*
 * A Handler that runs on the given looper, or on the current thread's looper for the no-argument
 * form, and records the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    private final Looper mainLooper;

    public MainHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public MainHandler() {
        super();
        this.mainLooper = Looper.getMainLooper();
    }
}
