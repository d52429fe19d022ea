package o;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that o.LooperExecutor posts its commands to, on the given looper.
 */
public class LooperExecutorHandler extends Handler {
    public LooperExecutorHandler(Looper looper) {
        super(looper);
    }
}
