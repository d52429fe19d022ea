package support;

import android.content.Intent;

/**
 * Takes the intent an IntentForwardingListener hands on.
 */
public interface IntentTarget {
    void deliverIntent(Intent intent);
}
