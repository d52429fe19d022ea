/*
 * Completion listener that hands each completed task to its executor as a NotifyTask unless its
 * callback is null; the static accessors let other classes in the package read the lock and the
 * callback.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class TypeBindingsTypeParamStash implements CompletionListener {
    @Nullable
    private MapType callback;
    private final Executor executor;
    private final Object lock = new Object();

    @Override
    public final void onComplete(SimpleType simpleType) {
        synchronized (this.lock) {
            if (this.callback == null) {
                return;
            }
        }
        // The null check is made under the lock but dispatch happens outside it, so the callback
        // may differ by the time NotifyTask runs.
        this.executor.execute(new NotifyTask(this, simpleType));
    }

    static Object getLock(TypeBindingsTypeParamStash stash) {
        return stash.lock;
    }

    static MapType getCallback(TypeBindingsTypeParamStash stash) {
        return stash.callback;
    }

    public TypeBindingsTypeParamStash(Executor executor, MapType callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
