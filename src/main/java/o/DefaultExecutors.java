/*
 * Holds two shared executors: a public PrimaryExecutor and a package-private LocalExecutor.
 */
package o;

import java.util.concurrent.Executor;

public final class DefaultExecutors {
    public static final Executor EXECUTOR = new PrimaryExecutor();
    static final Executor LOCAL_EXECUTOR = new LocalExecutor();
}
