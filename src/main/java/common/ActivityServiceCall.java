/*
 * Sends a write request to the tap-and-pay service for an activity. execute casts the client to
 * reach its service proxy and passes a callbacks object built from the activity and request code,
 * which carries the result back.
 */
package common;

import android.app.Activity;

public final class ActivityServiceCall implements ClientCall {
    public final Activity activity;
    public final int requestCode;

    public ActivityServiceCall(Activity activity2, int requestCode) {
        this.activity = activity2;
        this.requestCode = requestCode;
    }

    @Override 
    public final  void execute(Object client, Object completion) {
        Activity activity2 = this.activity;
        int code = this.requestCode;
        TapAndPayClient tapAndPayClient = (TapAndPayClient) client;
        TaskCompletion taskCompletion = (TaskCompletion) completion;
        int defaultCode = TapAndPayCodes.DEFAULT;
        ((TapAndPayServiceProxy) tapAndPayClient.getService()).requestWrite(new ActivityResultCallbacks(activity2, code));
    }
}
