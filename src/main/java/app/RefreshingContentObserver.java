/*
 * Calls the shared content refresher each time the observed content reports a change, whatever the
 * selfChange value.
 */
package app;

import android.database.ContentObserver;
import android.os.Handler;

final class RefreshingContentObserver extends ContentObserver {
    RefreshingContentObserver(ObserverOwner owner, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentRefresher.refresh();
    }
}
