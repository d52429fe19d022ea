/*
 * On the main thread, pairs an incoming image frame with the capture state's pending request and
 * reports the pair to the result output's listener. It then clears the pending slot, so each
 * request is matched to one image.
 */
package o;

import android.os.Looper;

import java.util.Objects;

public final class MainThreadAction implements ValueConsumer {
    public final CaptureState state;

    public MainThreadAction(CaptureState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        CaptureState captureState = this.state;
        ImageFrame image = (ImageFrame) obj;
        // Calls from any other thread fail at once, so the capture state is only touched on the
        // main thread.
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (captureState.pendingRequest != null) {
            // The image must carry the tag of the pending request's first stage.
            Integer num = (Integer) Objects.requireNonNull(image.info().tags().get(captureState.pendingRequest.tagKey));
            if (num.intValue() != captureState.pendingRequest.stageIds.get(0).intValue()) {
                throw new IllegalStateException((String) null);
            }
            ResultListener<CaptureOutput.Result> listener = captureState.resultOutput.listener();
            CaptureRequest request = captureState.pendingRequest;
            listener.onResult(new RequestImagePair(request, image));
            // Clearing the slot means a second image for the same request reaches the final else
            // and throws.
            captureState.pendingRequest = null;
        } else {
            throw new IllegalStateException((String) null);
        }
    }
}
