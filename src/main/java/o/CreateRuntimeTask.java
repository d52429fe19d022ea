/*
 * Callable that builds a fresh ScriptRuntime from its owner's configuration on every call.
 */
package o;

import java.util.concurrent.Callable;

public final class CreateRuntimeTask implements Callable {
    public final RuntimeOwner owner;

    @Override
    public final Object call() {
        // The config is read at call time, so later changes to owner.runtimeConfig are picked up.
        return new ScriptRuntime(owner.runtimeConfig);
    }

    public CreateRuntimeTask(RuntimeOwner owner) {
        this.owner = owner;
    }
}
