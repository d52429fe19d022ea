/*
 * Keeps two registries of callbacks, "edit" and "create", each a TreeMap keyed by integer position
 * so callbacks run in ascending key order. addCallback files a callback under its kind.
 * notifyCallbacks runs every edit callback first, capturing the callback state before each one and
 * restoring it when that callback returns 2 or a non-numeric result, then runs every create
 * callback with its result ignored.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class CreatorCallbacks {
    final TreeMap<Integer, Object> editCallbacks = new TreeMap<>();
    final TreeMap<Integer, Object> createCallbacks = new TreeMap<>();

    /**
     * Calls the callback with a one-element list holding the wrapped callback; a NumberValue
     * result becomes an int through Numbers.toInt, and any other result becomes -1.
     */
    private static final int runCallback(MismatchedInputException mismatchedInputException, NumberDeserializersNumberDeserializer callback, CallbackValue wrappedCallback) {
        CallbackValue result = callback.call(mismatchedInputException, Collections.singletonList(wrappedCallback));
        if (result instanceof NumberValue) {
            return Numbers.toInt(result.toNumber().doubleValue());
        }
        return -1;
    }

    public final void notifyCallbacks(MismatchedInputException mismatchedInputException, NumberDeserializers callback) {
        WrappedCallback wrappedCallback = new WrappedCallback(callback);
        for (Integer key : editCallbacks.keySet()) {
            // The state is captured before each edit callback so a rollback undoes only that
            // callback's changes and keeps the earlier ones.
            CallbackState savedState = callback.getState().copy();
            int callbackResult = runCallback(mismatchedInputException, (NumberDeserializersNumberDeserializer) editCallbacks.get(key), wrappedCallback);
            if (callbackResult != 2 && callbackResult != -1) {
                continue;
            }
            // Results 2 and -1 (no numeric result) roll the state back
            callback.restoreState(savedState);
        }
        // Create callbacks run only after all edit callbacks, in key order, with no state capture
        // or rollback.
        for (Integer key : createCallbacks.keySet()) {
            runCallback(mismatchedInputException, (NumberDeserializersNumberDeserializer) createCallbacks.get(key), wrappedCallback);
        }
    }

    public final void addCallback(String str, int i, NumberDeserializersNumberDeserializer callback, String name) {
        // Any other name, including null, leaves treeMap null and throws, so null appears as
        // "null" in the message.
        TreeMap<Integer, Object> treeMap = "create".equals(name) ? createCallbacks : "edit".equals(name) ? editCallbacks : null;
        if (treeMap != null) {
            // A taken key never overwrites. For example, with keys {1, 5}, adding at 1 stores at
            // 6, which is the last key plus one, while adding at 3 stores at 3.
            treeMap.put(!treeMap.containsKey(Integer.valueOf(i)) ? i : ((Integer) treeMap.lastKey()).intValue() + 1, callback);
        } else {
            throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(name)));
        }
    }
}
