package o;

import java.util.ArrayList;
import java.util.List;

/**
 * What o.SafetyNetVerifier hands back: a callback and the two status holders, each holding the
 * outcome of one SafetyNet call.
 */
public final class SafetyNetResults {
    private SafetyNetResults() {
    }

    public interface ResultCallback<T> {
        void onResult(T status);
    }

    public static final class VerifyAppsStatus {
        public VerifyStatus result;
    }

    public static final class HarmfulAppsStatus {
        public HarmfulStatus result;
    }

    /** The result codes of a SafetyNet check. */
    public enum Result {
        SUCCESS(true, "SUCCESS", "OK"),
        GENERAL_ERROR(false, "GENERAL_ERROR", "SafetyNet check failed"),
        GENERAL_ERROR_VERIFY_APPS(false, "GENERAL_ERROR_VERIFY_APPS", "SafetyNet task failed"),
        SAFETY_NET_CLIENT_ERROR(false, "SAFETY_NET_CLIENT_ERROR", "SafetyNet client unavailable"),
        SAFETY_NET_DEPENDENCY_MISSING(false, "SAFETY_NET_DEPENDENCY_MISSING", "SafetyNet dependency is missing");

        final boolean isSuccess;
        final String statusCode;
        final String message;

        Result(boolean isSuccess, String statusCode, String message) {
            this.isSuccess = isSuccess;
            this.statusCode = statusCode;
            this.message = message;
        }
    }
}

/** The SafetyNet checks that o.SafetyNetVerifier runs. */
interface SafetyNetCheck {
    void verifyApps(SafetyNetResults.ResultCallback<SafetyNetResults.VerifyAppsStatus> callback);

    void checkHarmfulApps(SafetyNetResults.ResultCallback<SafetyNetResults.HarmfulAppsStatus> callback);

    void reset();
}

/** The outcome of the verify-apps check: whether app verification is on. */
final class VerifyStatus {
    boolean success;
    String statusCode;
    String message;
    boolean enabled;
}

/** The outcome of the harmful-apps check: the apps SafetyNet lists. */
final class HarmfulStatus {
    boolean success;
    String statusCode;
    String message;
    final List<HarmfulApp> apps = new ArrayList<>();
}

/** One harmful app: its package, APK SHA-256 and SafetyNet's category. */
final class HarmfulApp {
    final String packageName;
    final byte[] sha256;
    final int category;

    HarmfulApp(String packageName, byte[] sha256, int category) {
        this.packageName = packageName;
        this.sha256 = sha256;
        this.category = category;
    }
}

/** The verifier's debug-logging switch; it only reads it. */
final class SuffixFlags {
    static boolean enabled;

    private SuffixFlags() {
    }
}
