package support;

import android.content.Intent;
import android.os.Binder;

/**
 * Binder holding an IntentHandler. handleIntent returns a PendingResult that completes with no
 * value.
 */
final class IntentHandlerBinder extends Binder {
    final IntentHandler handler;

    IntentHandlerBinder(IntentHandler intentHandler) {
        this.handler = intentHandler;
    }

    interface IntentHandler {
        PendingResult<Void> handleIntent(Intent intent);
    }
}
