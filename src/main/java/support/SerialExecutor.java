/*
 * Executor that can also report through isShutdown whether it has been shut down.
 */
package support;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {
    boolean isShutdown();
}
