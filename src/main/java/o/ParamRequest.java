/*
 * Request bound to a Connection. If the connection is ready and pending, processing moves it to
 * state 16; otherwise the props go to the connection's handler and the connection completes with
 * them.
 */
package o;

import android.os.Bundle;

public final class ParamRequest extends BaseRequest {
    final Connection owner;

    public ParamRequest(Connection connection, int i, Bundle bundle) {
        super(connection, i, null);
        this.owner = connection;
    }

    @Override
    protected final void onProcess(Props props) {
        if (this.owner.isReady() && Connection.isPending(this.owner)) {
            Connection.setState(this.owner, 16);
            return;
        }
        this.owner.handler.accept(props);
        this.owner.complete(props);
    }

    @Override
    protected final boolean onCheck() {
        // The check always passes empty props to the handler and reports success.
        this.owner.handler.accept(Props.EMPTY);
        return true;
    }
}
