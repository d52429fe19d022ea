package common;

import android.content.SharedPreferences;

/**
 * A {@code String} property stored in a managed preference store.
 */
public final class PreferenceStringProperty {
    final PreferenceStore owner;
    private final String key;
    private boolean loaded;
    /**
     * The value that this property holds.
     */
    private String value;

    /**
     * Initialise a new property to hold a {@code String} value in a managed preference store.
     * The value is stored in the preferences in the given preference store instance.
     *
     * @param owner the preference holding this value
     * @param key the key to this property in the owning preference store
     * @param ignored unused
     */
    public PreferenceStringProperty(PreferenceStore owner, String key, String ignored) {
        this.owner = owner;
        Arguments.checkString(key);
        this.key = key;
    }

    /**
     * Access the preference value. On first access, retrieve from the managed preference.
     *
     * @return the value held in the preference
     */
    public final String get() {
        if (!loaded) {
            loaded = true;
            // A missing key yields null, and that null is cached like any other value, so the
            // store is read at most once.
            value = owner.getSharedPreferences().getString(key, null);
        }

        return value;
    }

    /**
     * Store the given value in the associated preference and keep a reference for it locally.
     *
     * @param value the value to store for this property
     */
    public final void set(String value) {
        SharedPreferences.Editor edit = owner.getSharedPreferences().edit();
        edit.putString(key, value);
        edit.apply();

        // apply() updates the in-memory preferences at once and writes to disk later, so a first
        // get() after set() still reads this value.
        this.value = value;
    }
}
