package support;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Hands the stored intent to its target once the pending result completes.
public final class IntentForwardingListener implements OnCompleteListener {
    private IntentTarget stub;
    private Intent intent;

    @Override
    public final void onComplete(Task pendingResult) {
        // The pending result is not inspected, so the intent is delivered whether it succeeded or
        // failed.
        this.stub.deliverIntent(intent);
    }

    public IntentForwardingListener(IntentTarget target, Intent intent) {
        this.stub = target;
        this.intent = intent;
    }
}
