/*
 * Runs one nonce request on the thread that calls run. It forwards the stored AttestationNonce
 * request fields to RequestClient.requestNonce and passes the RequestResult to the callback when
 * the callback can still be reached.
 */
package o;

public final class AttestationNonceRequestTask extends ResultTask<AttestationNonce> {
    private AttestationNonce behavior;

    public AttestationNonceRequestTask(AttestationNonce infoImpl, ResultTask.Callback<AttestationNonce> onImagesLoadListener) {
        super(onImagesLoadListener);
        this.behavior = infoImpl;
    }

    @Override
    public final void run() {
        // Remains null when the task was built without a request.
        RequestResult baseBitmap = null;
        if (behavior != null) {
            baseBitmap = RequestClient.requestNonce(
                    behavior.url,
                    behavior.accessKey,
                    behavior.clientId,
                    behavior.androidId,
                    behavior.packageName,
                    behavior.apkCertificateDigests);
        }

        // When the callback is gone the result is dropped and nothing else happens.
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onResult(baseBitmap);
        }
    }
}
