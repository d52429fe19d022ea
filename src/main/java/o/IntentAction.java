/*
 * An Exception that carries a message together with an Intent, kept privately.
 */
package o;

import android.content.Intent;

public class IntentAction extends Exception {
    private final Intent intent;

    public IntentAction(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
