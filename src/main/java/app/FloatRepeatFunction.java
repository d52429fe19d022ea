/*
 * Turns a Float into a setting update. If an editor source exists, its editor writes the value;
 * otherwise an update is built from floatRepeatKey and the value.
 */
package app;

import o.ValueFunction;

public final class FloatRepeatFunction implements ValueFunction {
    public final SettingsStore store;

    @Override
    public final Object apply(Object obj) {
        SettingsStore settings = this.store;
        // A null or non-Float input throws here, during the cast or the unboxing.
        float floatValue = ((Float) obj).floatValue();
        StateGuard.check();
        if (settings.editorSource != null) {
            return settings.editorSource.edit().putFloatRepeat(floatValue);
        }
        SettingKey<Float> key = settings.floatRepeatKey;
        Float boxed = Float.valueOf(floatValue);
        StateGuard.check();
        return SettingUpdates.create(new SettingEntry(key, boxed));
    }

    public FloatRepeatFunction(SettingsStore store) {
        this.store = store;
    }
}
