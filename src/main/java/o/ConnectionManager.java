/*
 * A Lifecycle with a disconnect step and a connect whose default completes at once with a null
 * result.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface ConnectionManager extends Lifecycle {
    default Task<Void> connect(int connectionHint, int flags) {
        return Tasks.forResult(null);
    }

    void disconnect();
}
