/*
 * Groups publicly assignable settings for subclasses: task runner, executor, error handler, task
 * factory and an integer mode.
 */
package shared;

import java.util.Arrays;
import java.util.concurrent.Executor;

public abstract class BaseConfiguration {
    public TaskRunner runner;
    public Executor executor;
    public ValueHandler<Throwable> errorHandler;
    public TaskFactory factory;
    public int mode;

    static {
        Arrays.asList(1, 2, 3, 7);
    }
}
