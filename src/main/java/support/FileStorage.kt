package support

import android.graphics.Bitmap

/**
 * Keeps the app's picture and data files.
 */
interface FileStorage {
    fun loadBitmap(name: String, persist: Boolean): Bitmap?

    fun saveFile(data: ByteArray, name: String, storageName: String, persist: Boolean)

    fun clearFiles(fileNames: List<String>)
}
