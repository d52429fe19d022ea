package o;

import android.os.Bundle;

/** Callbacks of a result (ResultForwarder). */
public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    /** Receives a result's code and its data. */
    public interface Listener {
        void setResultCode(int resultCode);

        void setResultData(Bundle data);
    }
}
