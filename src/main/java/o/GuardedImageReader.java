/*
 * Wraps another image reader, running every call into it under one lock and counting the images it
 * hands out. Each image from write or RemoteActionCompatParcelizer is wrapped in a
 * DelegatingImageFrame that carries a shared ImageReleaseListener. close marks the reader closed
 * and releases the surface and source only when the count is zero. pendingCount reports the
 * source's MediaBrowserCompatItemReceiver value minus that count.
 */
package o;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class GuardedImageReader implements AudioAttributesImplBase {
    public ForwardingImageFrame.RemoteActionCompatParcelizer closeListener;
    private final AudioAttributesImplBase source;
    private final Surface surface;
    /**
     * Guards activeCount, closed and every call into the source.
     */
    public final Object lock = new Object();
    int activeCount = 0;
    boolean closed = false;
    /**
     * One listener instance is attached to every wrapped image.
     */
    private final ForwardingImageFrame.RemoteActionCompatParcelizer releaser = new ImageReleaseListener(this);

    public GuardedImageReader(AudioAttributesImplBase reader) {
        this.source = reader;
        // The surface is read once here so that it can be released at shutdown.
        this.surface = reader.qu_();
    }

    @Override
    public final ImageFrame write() {
        ImageFrame wrap;
        synchronized (this.lock) {
            // Acquiring and counting happen under the same lock, so the count always matches the
            // images handed out.
            wrap = wrap(this.source.write());
        }
        return wrap;
    }

    @Override
    public final ImageFrame RemoteActionCompatParcelizer() {
        ImageFrame wrap;
        synchronized (this.lock) {
            wrap = wrap(this.source.RemoteActionCompatParcelizer());
        }
        return wrap;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver() {
        synchronized (this.lock) {
            // The source may have returned no surface, so release is skipped then.
            if (this.surface != null) {
                this.surface.release();
            }
            this.source.MediaBrowserCompatCustomActionResultReceiver();
        }
    }

    // Counts each handed-out image and attaches the releaser so closing it can be tracked
    private ImageFrame wrap(ImageFrame image) {
        // A null image passes through uncounted and unwrapped.
        if (image != null) {
            this.activeCount++;
            ForwardingImageFrame forwarded = new DelegatingImageFrame(image);
            ForwardingImageFrame.RemoteActionCompatParcelizer listener = this.releaser;
            // The frame's listener list is guarded by that frame's own lock.
            synchronized (forwarded.lock) {
                forwarded.closeListeners.add(listener);
            }
            return forwarded;
        }
        return null;
    }

    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            // The source's no-argument read runs before the decision to release.
            this.source.read();
            // With two images still out, activeCount is 2, so nothing is released here.
            if (this.activeCount == 0) {
                MediaBrowserCompatCustomActionResultReceiver();
            }
        }
    }

    public final int pendingCount() {
        int remaining;
        synchronized (this.lock) {
            // For example, a source value of 4 with one image out gives 3.
            remaining = this.source.MediaBrowserCompatItemReceiver() - this.activeCount;
        }
        return remaining;
    }

    @Override
    public final int IconCompatParcelizer() {
        int value;
        synchronized (this.lock) {
            value = this.source.IconCompatParcelizer();
        }
        return value;
    }

    @Override
    public final int MediaDescriptionCompat() {
        int value;
        synchronized (this.lock) {
            value = this.source.MediaDescriptionCompat();
        }
        return value;
    }

    @Override
    public final int MediaMetadataCompat() {
        int value;
        synchronized (this.lock) {
            value = this.source.MediaMetadataCompat();
        }
        return value;
    }

    @Override
    public final int MediaBrowserCompatItemReceiver() {
        int value;
        synchronized (this.lock) {
            value = this.source.MediaBrowserCompatItemReceiver();
        }
        return value;
    }

    @Override
    public final Surface qu_() {
        Surface result;
        synchronized (this.lock) {
            result = this.source.qu_();
        }
        return result;
    }

    @Override
    public final void read(AudioAttributesImplBase.write listener, Executor executor) {
        synchronized (this.lock) {
            // Wrapping the listener with this reader routes the source's callbacks through
            // ReaderListenerWrapper.
            this.source.read(new ReaderListenerWrapper(this, listener), executor);
        }
    }

    @Override
    public final void read() {
        synchronized (this.lock) {
            this.source.read();
        }
    }
}
