/*
 * Hands out executors. Each call returns a fresh single-thread executor, and the nested holder
 * supplies a shared provider instance.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider implements _addDeserializerConstructors<Executor> {
    @Override
    public final Executor IconCompatParcelizer() {
        // Each call creates a new thread pool. Tasks given to one returned executor run one at a
        // time in submission order, but executors from separate calls run in parallel.
        return new MapperConfigBase(Executors.newSingleThreadExecutor());
    }

    static final class Holder {
        static final ExecutorProvider INSTANCE = new ExecutorProvider();
    }
}
