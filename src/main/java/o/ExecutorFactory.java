package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** Makes the executor that o.ExecutorHolder hands out. */
public interface ExecutorFactory {
    ExecutorService createExecutor(ThreadFactory threadFactory);
}
