/*
 * Receives capture requests, hands each one to the coordinator, and then stores it as the image
 * reader's single pending request.
 */
package app;

public final class RequestForwarder implements ValueListener {
    public final CaptureCoordinator coordinator;
    public final MetadataFreeImageReader imageReader;

    public RequestForwarder(final CaptureCoordinator coordinator, final MetadataFreeImageReader imageReader) {
        this.coordinator = coordinator;
        this.imageReader = imageReader;
    }

    @Override
    public final void onValue(final Object o) {
        final CaptureCoordinator coordinator = this.coordinator;
        final MetadataFreeImageReader imageReader = this.imageReader;
        final CaptureRequestInfo request = (CaptureRequestInfo)o;
        // The coordinator is notified before the check below, so it sees the request even when
        // this call then throws.
        coordinator.onRequestAvailable(request);
        if (imageReader.pendingRequest == null) {
            imageReader.pendingRequest = request;
            return;
        }
        throw new IllegalStateException("Pending request should be null");
    }
}
