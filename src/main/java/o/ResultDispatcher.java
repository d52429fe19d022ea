package o;

import android.graphics.Typeface;
import android.os.Handler;

/**
 * Sends a font result to the callback on the handler's thread, never on the calling thread.
 */
final class ResultDispatcher {
    private final FontLoader.Callback callback;
    private final Handler handler;

    ResultDispatcher(FontLoader.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    final void dispatchResult(FontFetcher.TypefaceResult result) {
        // Status 0 means success and delivers the typeface. Any other status is passed to
        // onLoadFailed as the reason.
        if (result.status == 0) {

            final Typeface typeface = result.typeface;
            ResultDispatcher.this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    ResultDispatcher.this.callback.onTypefaceLoaded(typeface);
                }
            });
            return;
        }
        int reason = result.status;
        ResultDispatcher.this.handler.post(new Runnable() {
            @Override
            public final void run() {
                ResultDispatcher.this.callback.onLoadFailed(reason);
            }
        });
    }
}
