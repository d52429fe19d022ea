/*
 * Runs one app request on the thread that calls run. It passes the stored request's fields to
 * RequestClient.sendAppRequest and hands the RequestResult to the callback, if one is still
 * reachable.
 */
package o;

public final class AttestationAppRequestTask extends ResultTask<AttestationAppReply> {
    private AttestationAppRequest app;

    public AttestationAppRequestTask(AttestationAppRequest data, ResultTask.Callback<AttestationAppReply> onImageViewLoadListener) {
        super(onImageViewLoadListener);
        this.app = data;
    }

    @Override
    public final void run() {
        // Stays null when no request was given, so the callback then receives null.
        RequestResult baseBitmap = null;
        if (app != null) {
            baseBitmap = RequestClient.sendAppRequest(
                    app.url,
                    app.accessKey,
                    app.requestBody,
                    app.androidId,
                    app.packageName);
        }

        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onResult(baseBitmap);
        }
    }
}
