/*
 * Contract for executor providers in which execute and the default dispatcher both route work
 * through getExecutorWrapper.
 */
package support;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public interface TaskExecutor {
    /**
     * Builds a new dispatcher on each call; DefaultTaskExecutor overrides this to return one built
     * once.
     */
    default CoroutineDispatcher getDispatcher() {
        return ExecutorsKt.from(this.getExecutorWrapper());
    }

    Executor getExecutor();

    SerialExecutor getExecutorWrapper();

    default void execute(Runnable command) {
        this.getExecutorWrapper().execute(command);
    }
}
