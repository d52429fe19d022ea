/*
 * Passes a font fetch result to a callback on the handler's thread. Status 0 posts the typeface to
 * onTypefaceLoaded, and any other status posts that status code to onLoadFailed. Exactly one
 * runnable is posted per result.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

final class FontResultDispatcher {
    private final FontLoader.Callback callback;
    private final Handler handler;

    FontResultDispatcher(FontLoader.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    final void dispatchResult(FontFetcher.TypefaceResult result) {
        if (result.status == 0) {

            // The typeface is read before posting, so the runnable captures only that value and
            // not the result object.
            final Typeface typeface = result.typeface;
            FontResultDispatcher.this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    FontResultDispatcher.this.callback.onTypefaceLoaded(typeface);
                }
            });
            return;
        }
        int reason = result.status;
        FontResultDispatcher.this.handler.post(new Runnable() {
            @Override
            public final void run() {
                FontResultDispatcher.this.callback.onLoadFailed(reason);
            }
        });
    }
}
