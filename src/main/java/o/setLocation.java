/*
 * Listener that forwards only messages whose name is in the index's set, sending a bundle under
 * "events" with the converted name and code 2.
 */
package o;

import android.os.Bundle;

final class setLocation implements valueToBytes {
    private _typeIdIndex index;

    @Override
    public final void onMessageReceived(String origin, String name, Bundle bundle,
                                        long time) {
        if (!index.IconCompatParcelizer.contains(name)) {
            return;
        }
        Bundle localBundle = new Bundle();
        localBundle.putString("events", TokenBufferSegment.RemoteActionCompatParcelizer(name));
        index.write.onMessageTriggered(2, localBundle);
    }

    public setLocation(_typeIdIndex index) {
        this.index = index;
    }
}
