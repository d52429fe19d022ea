/*
 * Exposes a Context, a name, and a primary and a secondary TimeSource to its users.
 */
package o;

import android.content.Context;

public abstract class BackendContext {
    public abstract Context getContext();

    public abstract String getName();

    public abstract TimeSource getPrimaryTimeSource();

    public abstract TimeSource getSecondaryTimeSource();
}
