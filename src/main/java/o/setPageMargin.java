/*
 * Runnable that, when run, hands mTarget's MediaBrowserCompatMediaItem a new exception with the
 * message "Surface request will not complete." through
 * MediaBrowserCompatCustomActionResultReceiver.
 */
package o;

public final class setPageMargin implements Runnable {
    public final performContextItemSelected mTarget;

    public setPageMargin(performContextItemSelected target) {
        this.mTarget = target;
    }

    @Override
    public final void run() {
        this.mTarget.MediaBrowserCompatMediaItem.MediaBrowserCompatCustomActionResultReceiver(new onActivityPostResumed.MediaBrowserCompatCustomActionResultReceiver("Surface request will not complete."));
    }
}
