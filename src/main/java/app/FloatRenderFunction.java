/*
 * Turns a Float into a setting update. If an editor source exists, its editor writes the value;
 * otherwise an update is built from floatRenderKey and the value.
 */
package app;

import o.ValueFunction;

public final class FloatRenderFunction implements ValueFunction {
    public final SettingsStore store;

    @Override
    public final Object apply(Object obj) {
        SettingsStore settings = this.store;
        // A null or non-Float input throws here, during the cast or the unboxing.
        float floatValue = ((Float) obj).floatValue();
        StateGuard.check();
        if (settings.editorSource != null) {
            return settings.editorSource.edit().putFloatRender(floatValue);
        }
        SettingKey<Float> key = settings.floatRenderKey;
        Float boxed = Float.valueOf(floatValue);
        StateGuard.check();
        return SettingUpdates.create(new SettingEntry(key, boxed));
    }

    public FloatRenderFunction(SettingsStore store) {
        this.store = store;
    }
}
