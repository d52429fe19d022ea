package support;

/**
 * Work run against the database.
 */
public interface DatabaseTasks {
    /** One step; returns its result. */
    interface Task {
        Object call();
    }
}
