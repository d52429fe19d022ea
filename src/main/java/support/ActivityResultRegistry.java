/*
 * Holds a volatile Context reference and a copy-on-write set of RegistryListener objects, which
 * ignores duplicate adds and can be iterated while other threads change it.
 */
package support;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityResultRegistry {
    public volatile Context context;
    public final Set<RegistryListener> listeners = new CopyOnWriteArraySet<>();
}
