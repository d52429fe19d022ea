package o

import android.content.Context
import java.io.File

/** Files the app keeps by key in a folder of its private storage (o.AccountPreferences reads "persistData"). */
object SecureStorage {
    /** The file's bytes, or null where there is none or it cannot be read. */
    @JvmStatic
    fun readBytes(context: Context, key: String, folder: String): ByteArray? {
        val file = File(File(context.filesDir, folder), key)
        return try {
            if (file.isFile) file.readBytes() else null
        } catch (e: java.io.IOException) {
            null
        }
    }
}
