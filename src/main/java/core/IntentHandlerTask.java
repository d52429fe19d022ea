/*
 * Runnable that hands a stored intent to its handler and then completes the pending result with
 * null.
 */
package core;

import android.content.Intent;

public final class IntentHandlerTask implements Runnable {
    private PendingResult pendingResult;
    private Intent intent;
    private IntentHandler handler;

    @Override
    public final void run() {
        IntentHandler intentHandler = this.handler;
        Intent intent = this.intent;
        PendingResult result = this.pendingResult;
        try {
            intentHandler.handleIntent(intent);
        } finally {
            result.completion.setResult((Object) null);
        }
    }

    public IntentHandlerTask(IntentHandler handler, Intent intent, PendingResult pendingResult) {
        this.handler = handler;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }
}
