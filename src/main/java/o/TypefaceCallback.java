/*
 * Forwards font loading outcomes to a Receiver. The public cancelled flag suppresses every
 * delivery once it is set.
 */
package o;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontLoadCallback {
    public boolean cancelled;
    private final Receiver callback;
    private final Typeface typeface;

    public TypefaceCallback(Receiver receiver, Typeface typeface) {
        this.typeface = typeface;
        this.callback = receiver;
    }

    // On failure the fallback typeface is delivered instead
    @Override
    public final void onFailed(int reason) {
        Typeface fallback = this.typeface;
        // Once cancelled is true, neither the fallback nor a loaded typeface reaches the receiver.
        if (!this.cancelled) {
            this.callback.onTypefaceReady(fallback);
        }
    }

    @Override
    public final void onFontLoaded(Typeface loaded, boolean flag) {
        // The boolean flag is ignored, and only the loaded typeface is passed on.
        if (!this.cancelled) {
            this.callback.onTypefaceReady(loaded);
        }
    }

    public interface Receiver {
        void onTypefaceReady(Typeface typeface);
    }
}
