/*
 * Runs one upload attempt for a target. It first runs the event store's cleanUp under the
 * uploader's guard. Then it uploads right away if a network is connected, or otherwise runs a
 * DeferredUploadTask under the guard. A GuardException reschedules the target with the attempt
 * number plus one.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryTask implements Runnable {
    private EventUploader owner;
    private UploadTarget target;
    private int attempt;
    private Runnable onDone;

    public NetworkRetryTask(EventUploader uploader, UploadTarget target, int i, Runnable runnable) {
        this.owner = uploader;
        this.target = target;
        this.attempt = i;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        EventUploader uploader = this.owner;
        UploadTarget target = this.target;
        int i = this.attempt;
        Runnable runnable = this.onDone;
        try {
            uploader.guard.runGuarded(uploader.eventStore::cleanUp);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(target, i);
            } else {
                uploader.guard.runGuarded(new DeferredUploadTask(uploader, target, i));
            }
        } catch (GuardException unused) {
            uploader.scheduler.schedule(target, i + 1);
        } finally {
            // Runs whether the attempt succeeded, was rescheduled or threw, so the caller is
            // always notified.
            runnable.run();
        }
    }
}
