package o;

import android.os.Bundle;

/** Where ResultForwarder passes a result's code and extras. */
public interface ResultTarget {
    void onResultCode(int resultCode);

    void onExtrasReady(Bundle data);
}
