package hr.telleza.android.crypto;

import android.os.Debug;

/** The check HmacAesCipher makes around its secret steps: a debugger attached to the app ends the step. */
public final class RuntimeCheck {
    private RuntimeCheck() {
    }

    public static void perform() {
        if (Debug.isDebuggerConnected()) {
            throw new SecurityException("debugger attached");
        }
    }
}
