/*
 * Forwards result callbacks to a ResultTarget unchanged: a result code goes to onResultCode and a
 * result bundle to onExtrasReady.
 */
package o;

import android.os.Bundle;

final class ResultForwarder implements ResultCallbacks.Listener {
    final ResultTarget target;

    ResultForwarder(ResultTarget target) {
        this.target = target;
    }

    @Override
    public final void setResultCode(int resultCode) {
        target.onResultCode(resultCode);
    }

    @Override
    public final void setResultData(Bundle data) {
        target.onExtrasReady(data);
    }
}
