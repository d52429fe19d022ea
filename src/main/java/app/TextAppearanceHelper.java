/*
 * Keeps a TextPaint in step with the current TextStyle and tells a weakly held StateListener when
 * the text appearance changes. setTextStyle either applies a cached font at once or starts a load
 * whose outcome arrives through the shared FontCallback. The dirty flag is set on both paths, and
 * the listener is notified on both. The listener is only reached through the WeakReference, so
 * every use checks it for null.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextAppearanceHelper {
    public final TextPaint paint;
    public final FontCallback callback;
    public TextStyle typefaceResult;
    public boolean dirty;
    public float textSize;
    WeakReference<StateListener> listenerRef;

    public TextAppearanceHelper(final StateListener self) {
        this.paint = new TextPaint(1);
        this.callback = new FontCallback() {
            @Override
            public final void onFontRetrieved(final Typeface typeface, boolean fontResolvedSynchronously) {
                // Synchronous results are ignored here; only an asynchronous font or a failure
                // marks the paint dirty and notifies the listener.
                if (fontResolvedSynchronously) {
                    return;
                }
                dirty = true;
                StateListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onTextAppearanceChange();
                }
            }

            @Override
            public final void onFontRetrievalFailed(final int reason) {
                dirty = true;
                StateListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onTextAppearanceChange();
                }
            }
        };
        this.dirty = true;
        this.listenerRef = new WeakReference<>(null);
        this.listenerRef = new WeakReference<>(self);
    }

    public final void setTextStyle(final TextStyle typefaceResult, final Context context) {
        // Passing the same style instance does nothing and sends no notification; a null style
        // clears the field and still notifies.
        if (this.typefaceResult == typefaceResult) {
            return;
        }
        this.typefaceResult = typefaceResult;
        if (typefaceResult != null) {
            final TextPaint paint = this.paint;
            final FontCallback fontCallback = this.callback;
            final int fontId = typefaceResult.fontId;
            // A fontId of 0 skips the cache and goes to loadFont, as does a cache miss.
            if (((fontId != 0) ? FontCache.getCachedFont(context, fontId) : null) == null) {
                typefaceResult.loadFont(context, paint, fontCallback);
            }
            else {
                typefaceResult.applyTypeface(context, paint, typefaceResult.getFont(context));
            }
            final StateListener listener = this.listenerRef.get();
            if (listener != null) {
                // The paint takes the listener's drawable state first, so updateDrawState sees the
                // current state.
                paint.drawableState = listener.getState();
            }
            typefaceResult.updateDrawState(context, paint, this.callback);
            this.dirty = true;
        }
        final StateListener current = listenerRef.get();
        if (current != null) {
            current.onTextAppearanceChange();
            current.onStateChange(current.getState());
        }
    }

    public interface StateListener {
        void onTextAppearanceChange();

        boolean onStateChange(int[] state);

        int[] getState();
    }
}
