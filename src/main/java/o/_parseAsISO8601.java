/*
 * Routes a wrapped task through a service-binding manager. It runs the task at once when the
 * manager's RatingCompat is set and no bind is pending, queues it while a bind is under way, and
 * otherwise queues it and starts binding. The queue (read), the binding flag
 * (MediaBrowserCompatItemReceiver) and the connection all live on the manager, which this class
 * reads and changes directly. If the bind fails, each queued task's reference is given a failure
 * and the queue is emptied.
 */
package o;

import android.util.Log;

import java.util.Iterator;

public final class _parseAsISO8601 extends _parseDateFromLong {
    private parseAsISO8601 manager;
    private _parseDateFromLong task;

    public _parseAsISO8601(parseAsISO8601 manager, setReference reference, _parseDateFromLong task) {
        super(reference);
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void IconCompatParcelizer() {
        parseAsISO8601 manager = this.manager;
        _parseDateFromLong task = this.task;
        // The pending-bind check comes first, so a task is queued rather than run even when
        // RatingCompat is already set.
        if (manager.RatingCompat != null || manager.MediaBrowserCompatItemReceiver) {
            if (manager.MediaBrowserCompatItemReceiver) {
                pad2 logger = manager.RemoteActionCompatParcelizer;
                Object[] args = new Object[0];
                // Logging happens only when the PlayCore tag is loggable at level 4, which is
                // Log.INFO.
                if (Log.isLoggable("PlayCore", 4)) {
                    pad2.MediaBrowserCompatCustomActionResultReceiver(logger.MediaBrowserCompatCustomActionResultReceiver, "Waiting to bind to the service.", args);
                }
                // The return keeps the queued task from also running now.
                manager.read.add(task);
                return;
            }
            task.run();
        } else {
            pad2 logger = manager.RemoteActionCompatParcelizer;
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 4)) {
                pad2.MediaBrowserCompatCustomActionResultReceiver(logger.MediaBrowserCompatCustomActionResultReceiver, "Initiate binding to the service.", args);
            }
            // The task is queued before the bind starts, so it is pending when the connection is
            // made.
            manager.read.add(task);
            parseAsRFC1123 connection = (parseAsRFC1123) (manager.MediaSessionCompatQueueItem = new parseAsRFC1123(manager));
            // Setting the flag makes later calls take the queue branch instead of starting a
            // second bind.
            manager.MediaBrowserCompatItemReceiver = true;
            // Flag 1 is Context.BIND_AUTO_CREATE; a false result means binding could not start.
            if (!manager.IconCompatParcelizer.bindService(manager.MediaMetadataCompat, connection, 1)) {
                pad2 failLogger = manager.RemoteActionCompatParcelizer;
                Object[] failArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    pad2.MediaBrowserCompatCustomActionResultReceiver(failLogger.MediaBrowserCompatCustomActionResultReceiver, "Failed to bind to the service.", failArgs);
                }
                // Clearing the flag lets a later call try to bind again.
                manager.MediaBrowserCompatItemReceiver = false;
                Iterator iterator = manager.read.iterator();
                while (iterator.hasNext()) {
                    _parseDateFromLong pending = (_parseDateFromLong) iterator.next();
                    clone failure = new clone();
                    setReference reference = pending.read;
                    // Each pending task with a non-null reference gets its own new clone instance
                    // as the failure; tasks with no reference are dropped without notice.
                    if (reference != null) {
                        reference.RemoteActionCompatParcelizer.IconCompatParcelizer(failure);
                    }
                }
                // Emptying the queue means none of the failed tasks is kept for a later run.
                manager.read.clear();
            }
        }
    }
}
