package support;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the tasks queued for a later run.
 */
public final class Scheduler {
    /** One queued task. Declares no members. */
    public interface Task {
    }

    public final Queue<Task> queue = new ConcurrentLinkedQueue<>();
}
