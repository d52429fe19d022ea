/*
 * Declares launching a flow from an activity as a Task, with a separate Task for the flow's
 * result.
 */
package support;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface FlowLauncher {
    Task<FlowInfo> getResult();

    Task<Void> launch(Activity activity, FlowInfo flowInfo);
}
