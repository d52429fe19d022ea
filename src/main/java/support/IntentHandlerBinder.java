package support;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.Task;

/**
 * Binder holding an IntentHandler. handleIntent returns a Task that completes with no
 * value.
 */
final class IntentHandlerBinder extends Binder {
    final IntentHandler handler;

    IntentHandlerBinder(IntentHandler intentHandler) {
        this.handler = intentHandler;
    }

    interface IntentHandler {
        Task<Void> handleIntent(Intent intent);
    }
}
