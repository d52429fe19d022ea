/*
 * Futures action that creates a DispatchTask for the given context, records it in the shared
 * pending list, and attaches it to the connection on the main handler. It then returns a fixed
 * label string as its result.
 */
package o;

import java.util.List;

public final class CaptureResultAction implements Futures.Action {
    public final Dispatcher dispatcher;
    public final Connection connection;
    public final List pending;

    @Override
    public final Object execute(Futures.Context context) {
        Dispatcher dispatcher = this.dispatcher;
        Connection connection = this.connection;
        List pending = this.pending;
        DispatchTask task = new DispatchTask(dispatcher, context, connection);
        pending.add(task);
        ((Channel) connection).attach(Handlers.getMain(), task);
        String success = "waitForCaptureResult";

        return success;
    }

    public CaptureResultAction(Dispatcher dispatcher, Connection connection, List pending) {
        super();
        this.dispatcher = dispatcher;
        this.connection = connection;
        this.pending = pending;
    }
}
