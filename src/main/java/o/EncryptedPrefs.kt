package o

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * A named preferences store with byte values (o.DeliveryMechanism), as o.SecurePreferences opens its
 * certificate, key and notification stores. In this build it keeps its values in the platform's
 * SharedPreferences file of that name, bytes as Base64 text; it encrypts nothing.
 */
class EncryptedPrefs(private val prefs: SharedPreferences) : DeliveryMechanism, SharedPreferences by prefs {

    override fun editor(): DeliveryMechanism.SecureEditor = Editor(prefs.edit())

    override fun getBytes(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    private class Editor(private val editor: SharedPreferences.Editor) : DeliveryMechanism.SecureEditor, SharedPreferences.Editor by editor {
        override fun storeInt(key: String, value: Int) = also { editor.putInt(key, value) }
        override fun removeKey(key: String) = also { editor.remove(key) }
        override fun storeStringSet(key: String, values: Set<String>?) = also { editor.putStringSet(key, values) }
        override fun storeBytes(key: String, value: ByteArray) = also { editor.putString(key, Base64.encodeToString(value, Base64.NO_WRAP)) }
        override fun clearAll() = also { editor.clear() }
        override fun storeBoolean(key: String, value: Boolean) = also { editor.putBoolean(key, value) }
        override fun applyWithCallback(callback: () -> Unit) = editor.apply().also { callback() }
        override fun storeString(key: String, value: String?) = also { editor.putString(key, value) }
        override fun storeFloat(key: String, value: Float) = also { editor.putFloat(key, value) }
        override fun storeLong(key: String, value: Long) = also { editor.putLong(key, value) }
    }

    companion object {
        /** Opens the store [name]; the two flags and the error callback name what a store that decrypts would use. */
        @Suppress("UNUSED_PARAMETER")
        fun open(context: Context, name: String, flag1: Boolean, flag2: Boolean, onError: (Exception) -> Unit): EncryptedPrefs =
            EncryptedPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
