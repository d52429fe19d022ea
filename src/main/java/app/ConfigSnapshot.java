/*
 * Captures settings at startup: the application context, a timestamp, and fields copied from an
 * optional InitParams, including a data-collection default taken from its extras.
 */
package app;

import android.content.Context;
import android.os.Bundle;

public final class ConfigSnapshot
{

    boolean enabled;
    final Context context;
    final Long timestamp;
    InitParams source;
    String name;
    String value;
    String key;
    long version;
    String label;
    Boolean defaultEnabled;

    public ConfigSnapshot(Context ctx, InitParams params, Long time)
    {
        // Stays true when params is null; otherwise params overwrites it.
        enabled = true;
        Checks.checkNotNull(ctx);
        // Switches to the application context and checks it again, since getApplicationContext can
        // itself return null.
        ctx = ctx.getApplicationContext();
        Checks.checkNotNull(ctx);
        context = ctx;
        timestamp = time;
        if (params != null)
        {
            source = params;
            name = params.name;
            value = params.value;
            key = params.key;
            enabled = params.enabled;
            version = params.version;
            label = params.label;
            Bundle extras = params.extras;
            if (extras != null)
            {
                // A missing key reads as true, and defaultEnabled stays null when there are no
                // params or no extras.
                defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
