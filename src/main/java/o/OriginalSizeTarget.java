/*
 * Abstract target that answers any size request at once with Integer.MIN_VALUE for both width and
 * height. Beyond that it only remembers the request it was given. Each lifecycle and load hook is
 * final and does nothing, so subclasses cannot react to them.
 */
package o;

import android.graphics.drawable.Drawable;

public abstract class OriginalSizeTarget<T> implements ResourceTarget<T> {
    private final int width;
    private final int height;
    private ImageRequest request;

    public OriginalSizeTarget() {
        // The byte argument only selects the private constructor; its value is never read.
        this((byte) 0);
    }

    // Integer.MIN_VALUE stands for Target#SIZE_ORIGINAL
    private OriginalSizeTarget(byte marker) {
        // The fixed pair is still passed through Dimensions.isValid. If it is rejected,
        // construction fails with an IllegalArgumentException that names both values.
        if (Dimensions.isValid(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
            message.append(Integer.MIN_VALUE);
            message.append(" and height: ");
            message.append(Integer.MIN_VALUE);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * The callback is invoked synchronously, so there is never a pending callback for
     * removeCallback to drop.
     */
    @Override
    public final void getSize(SizeReadyCallback callback) {
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    /**
     * getRequest returns the last request set, or null before any call.
     */
    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }
}
