package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** Makes the executor that o.ExecutorHolder hands out. */
public interface ExecutorFactory {
    ExecutorService createExecutor(ThreadFactory threadFactory);

    /** The executor of a screen's callbacks (the biometric prompt's): its main thread. */
    static java.util.concurrent.Executor create(android.content.Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
