package support

import android.graphics.Bitmap

/**
 * Keeps the app's picture and data files.
 */
interface FileStorage : o.BosniaAndHerzegovinaAccountParser {
    override fun loadBitmap(name: String, persist: Boolean): Bitmap?

    fun saveFile(data: ByteArray, name: String, storageName: String, persist: Boolean)

    fun clearFiles(fileNames: List<String>)

    // Its scrambled name's members (o.BosniaAndHerzegovinaAccountParser, as the Koin modules bind it).
    override fun MediaBrowserCompatCustomActionResultReceiver(list: List<String>) = clearFiles(list)

    override fun read(bArr: ByteArray, str: String, str2: String, z: Boolean) = saveFile(bArr, str, str2, z)
}
