package o;

import android.content.SharedPreferences;
import java.util.Set;

/** A set of strings kept in one preference under {@link #key}, each followed by {@link #separator} (PreferenceSaver writes it). */
public final class StringSetPreference {
    final Set<String> values;
    final String separator;
    final SharedPreferences preferences;
    final String key;

    public StringSetPreference(SharedPreferences preferences, String key, String separator, Set<String> values) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.values = values;
    }
}
