/*
 * Marks a shared content-changed flag true whenever the observed content reports any change.
 */
package app;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {
    ContentChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentState.contentChanged.set(true);
    }
}
