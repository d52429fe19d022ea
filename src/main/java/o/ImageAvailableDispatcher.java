/*
 * Forwards image-available callbacks from an ImageReader to a listener by queuing an
 * ImageAvailableTask on the given executor. The closed check and the hand-off both happen under
 * session.lock, so no task is queued once the session has been seen closed under that lock.
 */
package o;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageSession session;
    public final Executor executor;
    public final ImageReaderProxy.Listener listener;

    public ImageAvailableDispatcher(final ImageSession session, final Executor executor, final ImageReaderProxy.Listener listener) {
        this.session = session;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        ImageSession session = this.session;
        Executor executor = this.executor;
        ImageReaderProxy.Listener listener = this.listener;
        synchronized (session.lock) {
            if (!session.closed) {
                executor.execute(new ImageAvailableTask(session, listener));
            }
        }
    }
}
