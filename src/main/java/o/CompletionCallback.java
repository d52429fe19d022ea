package o;

/** Told when a task completes (o.FutureCanceller). */
public interface CompletionCallback {
    void onComplete(CompletionResult result);
}
