package common;

import android.content.Intent;

/**
 * A {@link IntentAction} with additional {@link #code} value to identify the intent.
 */
public final class CodedIntentAction extends o.IntentAction {
    /**
     * A code identifying the intent.
     */
    private final int code;

    /**
     * Initialise an action with an identifying code, a name and an intent.
     *
     * @param code a code to identify the action
     * @param name the name passed to the base class
     * @param intent the intent passed to the base class
     */
    public CodedIntentAction(int code, String name, Intent intent) {
        // Name and intent are kept by the base class; only the identifying code is stored here and
        // never changes.
        super(name, intent);
        this.code = code;
    }
}
