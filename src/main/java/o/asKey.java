/*
 * Keeps an Executor, a _unsupported callback and an unknownType. Each
 * MediaBrowserCompatCustomActionResultReceiver call wraps the SimpleType in a getTypeParameters
 * task and hands it to the executor, and the static getters let that task read the callback and
 * the writeType.
 */
package o;

import java.util.concurrent.Executor;

final class asKey implements _resolveTypePlaceholders {
    private final Executor executor;
    private final _unsupported callback;
    private final unknownType writeType;

    public asKey(Executor executor, _unsupported callback, unknownType writeType) {
        this.executor = executor;
        this.callback = callback;
        this.writeType = writeType;
    }

    @Override // o._resolveTypePlaceholders
    public final void MediaBrowserCompatCustomActionResultReceiver(SimpleType simpleType) {
        // The task runs on whatever thread the executor picks, not on the caller's thread.
        this.executor.execute(new getTypeParameters(this, simpleType));
    }

    static unknownType getWriteType(asKey key) {
        return key.writeType;
    }

    static _unsupported getCallback(asKey key) {
        return key.callback;
    }
}
