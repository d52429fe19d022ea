package app;

import android.os.CancellationSignal;

/** Cancels a FingerprintHelper authentication: it holds the platform's signal. */
public final class CancelSignal {
    private final CancellationSignal signal = new CancellationSignal();

    public Object getSignalObject() {
        return signal;
    }
}
