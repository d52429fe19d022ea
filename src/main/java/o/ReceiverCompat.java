/*
 * Registers a broadcast receiver, using the flag-taking overload only when
 * AtomicBooleanDeserializer.supportsExportFlag reports support.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends CompatBase {

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (AtomicBooleanDeserializer.supportsExportFlag()) {
            // The flag is 2 if the repeated supportsExportFlag check again returns true, and 0
            // otherwise.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != AtomicBooleanDeserializer.supportsExportFlag() ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
