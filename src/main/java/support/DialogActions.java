package support;

import kotlin.jvm.functions.Function0;

/**
 * Runs a dialog button's action.
 */
final class DialogActions {
    private DialogActions() {
    }

    static void run(Function0<?> action) {
        action.invoke();
    }
}
