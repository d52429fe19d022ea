/*
 * Creates unstarted threads that all carry the same given name and run at maximum priority.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // Ten is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    public final String name;
}
