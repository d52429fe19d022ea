package support;

import android.util.Size;

/**
 * A runnable that hands a new surface request to the surface view, cancelling the one still pending.
 */
public final class SurfaceRequestRunnable implements Runnable {

    public final SurfaceViewProvider mHolder;
    public final SurfaceRequest mCallback;
    public final RequestCallbacks.Completer mCompleter;

    public SurfaceRequestRunnable(SurfaceViewProvider surfaceDetection,
        SurfaceRequest callback,
        RequestCallbacks.Completer completer) {
        mHolder = surfaceDetection;
        mCallback = callback;
        mCompleter = completer;
    }

    @Override
    public final void run() {
        SurfaceViewProvider holder = mHolder;
        SurfaceRequest callback = mCallback;
        RequestCallbacks.Completer completer = mCompleter;
        // All reads and writes below go through this shared request state of the holder.
        SurfaceViewProvider.RequestState lSyncData = holder.requestState;
        // If there is an existing surface request, cancel it.
        if (lSyncData.currentRequest != null) {
            SurfaceRequest callbackLocal = lSyncData.currentRequest;
            lSyncData.currentRequest
                .surfaceCompleter
                .setException(
                    new SurfaceResult.CancelledException("Surface request will not complete."));
        }
        // One-shot rejection: the flag is consumed, the new request fails with the same
        // cancellation, its cancellation completer is set to null, and nothing is stored.
        if (lSyncData.rejectNextRequest) {
            lSyncData.rejectNextRequest = false;
            callback.surfaceCompleter.setException(
                new SurfaceResult.CancelledException("Surface request will not complete."));
            callback.cancellationCompleter.set(null);
            return;
        }
        // Keeps the new request until a surface can be provided for it.
        lSyncData.currentRequest = callback;
        lSyncData.completer = completer;
        Size size = callback.resolution;
        // The target size is recorded and surfaceProvided reset before the attempt, so it works
        // against the new request's resolution.
        lSyncData.targetSize = size;
        lSyncData.surfaceProvided = false;
        // If no surface can be provided now, the surface view's holder is fixed at the requested
        // width and height.
        if (!lSyncData.tryProvideSurface()) {
            lSyncData.owner.surfaceView.getHolder().setFixedSize(size.getWidth(),
                size.getHeight());
        }
    }
}
