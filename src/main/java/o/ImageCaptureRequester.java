/*
 * Receives a capture request and makes it the handler's only pending request, then registers a
 * TransitionCallback on the request's future to run on the main-thread executor. The checks run in
 * a fixed order and throw IllegalStateException on the first failure: main thread, then exactly
 * one image, then no existing pending request.
 */
package o;

import android.os.Looper;

public final class ImageCaptureRequester implements ResultListener {
    public final CaptureHandler hint;

    public ImageCaptureRequester(CaptureHandler hint) {
        this.hint = hint;
    }

    @Override
    public final void onResult(Object imageCapture) {
        // The cast throws ClassCastException if the result is not a CaptureRequest.
        CaptureHandler holder = this.hint;
        final CaptureRequest request = (CaptureRequest) imageCapture;
        boolean valid = false;
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            valid = true;
        }
        if (valid) {
            if (request.images.size() == 1) {
                valid = true;
            } else {
                valid = false;
            }
            if (valid) {
                if (holder.pendingRequest == null) {
                    valid = true;
                } else {
                    valid = false;
                }
                if (valid) {
                    // This is set before the callback is registered, so a second onResult call on
                    // the main thread is rejected even while the future is still running.
                    holder.pendingRequest = request;
                    FutureUtils.addCallback(request.future, new TransitionCallback(holder, request), MainExecutors.mainThreadExecutor());
                    return;
                }
                throw new IllegalStateException("Already has an existing request.");
            }
            throw new IllegalStateException("Cannot handle multi-image capture.");
        }
        throw new IllegalStateException("Not in application's main thread");
    }
}
