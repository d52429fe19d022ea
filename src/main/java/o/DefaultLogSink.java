package o;

import android.util.Log;

/** The sink o.Logs sets at class load: lines go to the Android log. */
public final class DefaultLogSink implements LogSink {
    private static final String TAG = "Logs";

    @Override
    public final void log(String message) {
        Log.i(TAG, message);
    }

    @Override
    public final void logError(String message) {
        Log.e(TAG, message);
    }
}
