/*
 * Runnable that, when run, passes its stored intent to the static IntentHandler.handle.
 */
package o;

import android.content.Intent;

public final class IntentDispatchTask implements Runnable {

    private IntentHandler target;
    private Intent intent;

    @Override
    public final void run() {
        IntentHandler.handle(this.intent);
    }

    /**
     * Captures the handler and intent until run() executes.
     */
    public IntentDispatchTask(IntentHandler anApp, Intent intent) {
        this.target = anApp;
        this.intent = intent;
    }
}
