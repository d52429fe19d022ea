/*
 * Listener that takes each newly available image and matches it to the coordinator's current
 * capture request by its stage id tag. Each expected stage goes to the coordinator's output
 * consumer, and when no stages remain the request's completer is completed. Any
 * IllegalStateException along the way is reported as a capture error.
 */
package app;

import android.os.Looper;

import java.util.Objects;

public final class ImageAvailableHandler implements ImageSource.Listener {
    public final CaptureCoordinator coordinator;

    public ImageAvailableHandler(final CaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onImageAvailable(final ImageSource imageSource) {
        final CaptureCoordinator coordinator = this.coordinator;
        try {
            final CapturedImage image = imageSource.acquireLatestImage();
            if (image == null) {
                coordinator.sendCaptureError(new CaptureFailure(2, "Failed to acquire latest image", null));
                return;
            }
            // The coordinator's request and stage set are touched only on the main thread; on any
            // other thread this throws into the catch below.
            if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
                throw new IllegalStateException("Not in application's main thread");
            }
            if (coordinator.currentRequest == null) {
                // With no request in progress the image is closed at once and not delivered.
                image.close();
            } else {
                final int intValue = ((Integer) Objects.requireNonNull(image.getImageInfo().getTagBundle().getTag(coordinator.currentRequest.tagBundleKey))).intValue();
                // An id not in the pending set, including one already delivered, throws and is
                // reported as a capture error.
                if (!coordinator.pendingStageIds.contains(intValue)) {
                    final StringBuilder sb = new StringBuilder("Received an unexpected stage id");
                    sb.append(intValue);
                    throw new IllegalStateException(sb.toString());
                }
                coordinator.pendingStageIds.remove(intValue);
                Objects.requireNonNull(coordinator.output).getImageConsumer().accept(image);
                // All stages of the current request have arrived
                if (coordinator.pendingStageIds.isEmpty()) {
                    final CaptureRequestInfo currentRequest = coordinator.currentRequest;
                    // Cleared before completing, so the coordinator holds no finished request
                    // while the completer runs.
                    coordinator.currentRequest = null;
                    currentRequest.completer.complete();
                }
            }
        }
        catch (IllegalStateException ex) {
            coordinator.sendCaptureError(new CaptureFailure(2, "Failed to acquire latest image", ex));
        }
    }
}
