package app

import android.content.SharedPreferences

/** Preferences that also keep byte arrays, written through a [SecureEditor] (app.MigratingSecurePreferences). */
interface SecurePreferences : SharedPreferences {
    fun getBytes(key: String): ByteArray?

    fun secureEdit(): SecureEditor

    interface SecureEditor : SharedPreferences.Editor {
        fun setBoolean(key: String, value: Boolean): SecureEditor
        fun setInt(key: String, value: Int): SecureEditor
        fun setLong(key: String, value: Long): SecureEditor
        fun setFloat(key: String, value: Float): SecureEditor
        fun setString(key: String, value: String?): SecureEditor
        fun setStringSet(key: String, values: MutableSet<String>?): SecureEditor
        fun setBytes(key: String, value: ByteArray?): SecureEditor

        /** Applies the edits, then calls [callback]. */
        fun applyThen(callback: () -> Unit)
    }
}

/** Preferences whose edits are committed at once (commit, not apply). */
interface SynchronousPreferences : SharedPreferences

/** A byte value of plain preferences; its bytes are read through a hidden call, not in this build: it throws. */
class ByteArrayValue {
    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}
