/*
 * Listener that exposes a name and a Play services Task.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface CrashListener {
    Task<?> getTask();

    String getName();
}
