/*
 * Task that joins a StringSetPreference's values into one string and stores it under the
 * preference's key in SharedPreferences.
 */
package o;

import android.content.SharedPreferences;

public final class PreferenceSaver implements Runnable {
    private StringSetPreference preference;

    @Override
    public final void run() {
        StringSetPreference stringSetPreference = this.preference;
        // The lock on values is held through the loop and the commit, so writers using the same
        // lock cannot change the set mid-save.
        synchronized (stringSetPreference.values) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : stringSetPreference.values) {
                stringBuilder.append(str);
                // Each value, the last one included, is followed by the separator: {a, b} with ","
                // saves "a,b,".
                stringBuilder.append(stringSetPreference.separator);
            }
            // commit() writes synchronously on the running thread.
            stringSetPreference.preferences.edit().putString(stringSetPreference.key, stringBuilder.toString()).commit();
        }
    }

    public PreferenceSaver(StringSetPreference stringSetPreference) {
        this.preference = stringSetPreference;
    }
}
