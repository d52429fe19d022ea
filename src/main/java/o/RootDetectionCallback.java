package o;

/** What o.RootDetectionRunner hands its results to: each check's status, then (when asked) its report. */
public interface RootDetectionCallback {
    void onResult(Boolean[] status);

    void onReport(String report);
}
