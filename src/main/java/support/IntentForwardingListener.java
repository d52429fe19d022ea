package support;

import android.content.Intent;

// Hands the stored intent to its target once the pending result completes.
public final class IntentForwardingListener implements CompletionListener {
    private IntentTarget stub;
    private Intent intent;

    @Override
    public final void onResult(PendingResult pendingResult) {
        // The pending result is not inspected, so the intent is delivered whether it succeeded or
        // failed.
        this.stub.deliverIntent(intent);
    }

    public IntentForwardingListener(IntentTarget target, Intent intent) {
        this.stub = target;
        this.intent = intent;
    }
}
