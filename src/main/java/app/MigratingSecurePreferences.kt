/*
 * Forwards every read, listener call and edit of these secure preferences to the delegate. On
 * construction, it checks the delegate for the MSPMoved flag. If the flag is absent, it copies
 * each entry of the plain preferences into the delegate by value type and sets the flag. Once that
 * write is applied, it clears the plain preferences. Because the flag is stored in the delegate,
 * the copy runs only while that store lacks it.
 */
package app

import android.content.SharedPreferences

internal class MigratingSecurePreferences(private val delegate: SecurePreferences, preferencesProvider: () -> SharedPreferences) : SecurePreferences {
    override fun contains(key: String?): Boolean {
        return this.delegate.contains(key)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        this.delegate.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        this.delegate.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun getAll(): Map<String, *> {
        return this.delegate.getAll()
    }

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        return this.delegate.getStringSet(key, defValues)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return this.delegate.getString(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return this.delegate.getLong(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return this.delegate.getInt(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return this.delegate.getFloat(key, defValue)
    }

    override fun getBytes(key: String): ByteArray? {
        return this.delegate.getBytes(key)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return this.delegate.getBoolean(key, defValue)
    }

    override fun edit(): SharedPreferences.Editor {
        // The secure editor is cast to the standard editor type, so writes through edit also go to
        // the secure store.
        return this.delegate.secureEdit() as SharedPreferences.Editor
    }

    override fun secureEdit(): SecurePreferences.SecureEditor {
        return this.delegate.secureEdit()
    }

    init {
        // Copies all entries of the plain preferences once, then clears them
        if (!this.delegate.getBoolean("MSPMoved", false)) {
            // The plain preferences are only obtained when a migration is needed.
            val sharedPreferences = preferencesProvider.invoke()
            val editor = this.delegate.secureEdit()
            // Entries whose value matches none of the types below are not copied by this loop.
            for ((key, value) in sharedPreferences.all) {
                if (value is Boolean) {
                    editor.setBoolean(key, value)
                } else if (value is Int) {
                    editor.setInt(key, value)
                } else if (value is Long) {
                    editor.setLong(key, value)
                } else if (value is Float) {
                    editor.setFloat(key, value)
                } else if (value is String) {
                    editor.setString(key, value)
                } else if (value is MutableSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    editor.setStringSet(key, value as MutableSet<String>)
                } else if (value is ByteArrayValue) {
                    val args = arrayOfNulls<Any>(1)
                    editor.setBytes(key, ByteArrayValue.dispatch(args, 161571444, -161571444,
                        System.identityHashCode(value.also { args[0] = it })) as ByteArray)
                }
            }
            // The flag goes in the same edit as the copied entries. The plain store is cleared
            // only in the applyThen callback, after that write is applied.
            editor.setBoolean("MSPMoved", true).applyThen {
                val edit = sharedPreferences.edit()
                edit.clear()
                // SynchronousPreferences are committed at once; any other store is cleared with
                // apply, which writes in the background.
                if (sharedPreferences is SynchronousPreferences) {
                    edit.commit()
                } else {
                    edit.apply()
                }
            }
        }
    }

    companion object
}
