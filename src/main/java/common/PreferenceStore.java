package common;

import android.content.SharedPreferences;

/** A managed preference store: the preferences its properties (common.PreferenceStringProperty) live in. */
public interface PreferenceStore {
    SharedPreferences getSharedPreferences();
}
