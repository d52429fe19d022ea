/*
 * Holds the outcome of a check as a success flag, a code, an optional message and an optional
 * throwable, and writes failures to the debug log. Instances are immutable and come from the
 * static factories. A success carries only a code, or it is the shared SUCCESS_RESULT.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

class LogResult {
    /**
     * Shared success with code 3, returned by empty().
     */
    private static final LogResult SUCCESS_RESULT = new LogResult(true, 3, 1, (String) null, (Throwable) null);
    final int code;
    @Nullable
    final String message;
    final boolean success;
    @Nullable
    final Throwable throwable;

    final void log() {
        // Successes are never logged; failures are logged only when the tag is loggable at level 3
        // (Log.DEBUG), with the throwable attached when one is present.
        if (!this.success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (this.throwable != null) {
                Log.d("GoogleCertificatesRslt", getMessage(), this.throwable);
            } else {
                Log.d("GoogleCertificatesRslt", getMessage());
            }
        }
    }

    @Nullable
    String getMessage() {
        return this.message;
    }

    static LogResult create(int code, int level, String message, @Nullable Throwable throwable) {
        return new LogResult(false, code, level, message, throwable);
    }

    static LogResult createSuccess(int code) {
        return new LogResult(true, code, 1, (String) null, (Throwable) null);
    }

    /**
     * Both failure factories use code 1.
     */
    static LogResult createFailure(String message, Throwable throwable) {
        return new LogResult(false, 1, 5, message, throwable);
    }

    static LogResult createFailure(String message) {
        return new LogResult(false, 1, 5, message, (Throwable) null);
    }

    @Deprecated
    static LogResult empty() {
        return SUCCESS_RESULT;
    }

    private LogResult(boolean success, int code, int level, @Nullable String message, @Nullable Throwable throwable) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    LogResult(boolean success, int code, int level, String message, Throwable throwable, AccessMarker marker) {
        this(success, code, level, message, throwable);
    }
}
