package support;

import android.app.Activity;

/**
 * getResult yields a FlowInfo, and launch starts a flow from an activity, completing with no
 * value.
 */
public interface FlowLauncher {
    PendingResult<FlowInfo> getResult();

    PendingResult<Void> launch(Activity activity, FlowInfo flowInfo);
}
