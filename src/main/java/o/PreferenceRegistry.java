/*
 * Caches one registry per name in a static map guarded by the class lock; each registry holds
 * SharedPreferences and a change listener. getInstance returns the cached entry for a name when
 * one exists. unregisterAll walks the cached registries under the same lock and then empties the
 * map.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PreferenceRegistry implements SettingsSource {
    private static final Map INSTANCES;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private SharedPreferences preferences;

    static {
        INSTANCES = new CompactMap();
    }

    static PreferenceRegistry getInstance(Context context, String name, Runnable runnable) {
        if (DeviceCompat.isLowRamDevice()) {
            throw null;
        }
        // Lookup shares the class lock with unregisterAll.
        synchronized (PreferenceRegistry.class) {
            final Map map = PreferenceRegistry.INSTANCES;
            final PreferenceRegistry registry = (PreferenceRegistry)map.get(name);
            if (registry != null) {
                return registry;
            }
            // Disk reads are allowed temporarily, and the previous thread policy is restored in
            // finally however the body exits.
            final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            }
            finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }

    }

    static void unregisterAll() {
        synchronized (PreferenceRegistry.class) {
            final Map map = PreferenceRegistry.INSTANCES;
            final Iterator iterator = map.values().iterator();
            if (iterator.hasNext()) {
                final PreferenceRegistry registry = (PreferenceRegistry)iterator.next();
                final SharedPreferences preferences = registry.preferences;
                final SharedPreferences.OnSharedPreferenceChangeListener listener = registry.listener;
                throw null;
            }
            map.clear();
        }
    }

    @Override
    public final Object getValue(final String key) {
        throw null;
    }
}
