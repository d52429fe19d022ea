/*
 * Turns a Boolean into a setting update. If the store has an editor source, its editor writes the
 * value; otherwise a one-entry update pairs booleanRepeatKey with the value.
 */
package app;

import o.ValueFunction;

public final class BooleanRepeatFunction implements ValueFunction {
    public final SettingsStore store;

    @Override
    public final Object apply(Object obj) {
        SettingsStore settings = this.store;
        // Unboxing throws ClassCastException for a non-Boolean input and NullPointerException for
        // null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        StateGuard.check();
        if (settings.editorSource != null) {
            return settings.editorSource.edit().putBooleanRepeat(booleanValue);
        }
        SettingKey<Boolean> key = settings.booleanRepeatKey;
        Boolean boxed = Boolean.valueOf(booleanValue);
        StateGuard.check();
        return SettingUpdates.create(new SettingEntry(key, boxed));
    }

    public BooleanRepeatFunction(SettingsStore store) {
        this.store = store;
    }
}
