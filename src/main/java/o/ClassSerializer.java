package o;

import android.content.Context;

public final class ClassSerializer
{
    final Context context;
    
    public ClassSerializer(final Context context) {
        Checks.checkNotNull(context);
        // Holds the application context so a shorter-lived context such as an Activity is not
        // retained.
        final Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
