package app

/**
 * The settings that app.FloatRenderFunction, FloatRepeatFunction and BooleanRepeatFunction turn a new
 * value into a change of: through the editor of [editorSource] where the store has one, else as the
 * change of the value's key ([SettingUpdates]).
 */
class SettingsStore(@JvmField val editorSource: SettingsEditorSource?) {
    @JvmField
    val floatRenderKey = SettingKey<Float>("floatRender")

    @JvmField
    val floatRepeatKey = SettingKey<Float>("floatRepeat")

    @JvmField
    val booleanRepeatKey = SettingKey<Boolean>("booleanRepeat")
}

/** Where settings are edited. */
fun interface SettingsEditorSource {
    fun edit(): SettingsEditor
}

/** Changes settings one value at a time; each put gives the editor back. */
interface SettingsEditor {
    fun putFloatRender(value: Float): SettingsEditor

    fun putFloatRepeat(value: Float): SettingsEditor

    fun putBooleanRepeat(value: Boolean): SettingsEditor
}

/** A setting's key (its name) for a value of type [T]. */
class SettingKey<T>(@JvmField val name: String)

/** A setting's new value. */
class SettingEntry(@JvmField val key: SettingKey<*>, @JvmField val value: Any?)

/** The change of settings made of [SettingEntry]s: each key with its new value, in order. */
object SettingUpdates {
    @JvmStatic
    fun create(vararg entries: SettingEntry): Map<SettingKey<*>, Any?> =
        LinkedHashMap<SettingKey<*>, Any?>().apply { entries.forEach { put(it.key, it.value) } }
}

/** Called by the settings' functions before each change; no rule of it stands in the tree, so every change passes. */
object StateGuard {
    @JvmStatic
    fun check() {
    }
}
