/*
 * Callback that receives a Context and the Intent it handles.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface IntentCallback {
    void onReceive(Context context, Intent intent);
}
