/*
 * Saves, finds and clears files under the app's storage directories. Saving writes bytes to a
 * named subfolder of cacheDir and creates that folder on first use. Loading searches the
 * persistData tree under cacheDir, at any depth, for a file with the given name. It decodes that
 * file's contents as Base64 and then as a Bitmap. Clearing deletes files by extension, by part of
 * a name, and by a keep-list.
 */
package support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

@Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
class CachedFileStorage(
    private val context: Context
) : FileStorage {
    companion object {
        private const val IMAGE_NAME = "zenid-picture"
        private const val IMAGE_CACHE = true
    }

    /**
     * A matching file's text is Base64-decoded; BitmapFactory returns null if the decoded bytes
     * are not an image.
     */
    override fun loadBitmap(name: String, persist: Boolean): Bitmap? =
        findFileBytes(name, "persistData", IMAGE_CACHE)?.let {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }

    /**
     * Picks the root by useCache and requires it to be an existing directory before searching the
     * named subfolder. Any exception thrown while searching or reading gives null.
     */
    private fun findFileBytes(
        fileName: String,
        folderName: String,
        useCache: Boolean
    ): ByteArray? = try {
        (
                (if (useCache) context.cacheDir else context.filesDir)
                    .takeIf {
                        it.exists() && it.isDirectory
                    }?.let { File(it, folderName) }
                )?.let { folder ->
                    findBytes(fileName, folder)
                }
    } catch (e: Exception) {
        null
    }

    /**
     * Depth-first search in which the first match in listFiles order wins. A directory that has
     * the wanted name is searched into, not returned.
     */
    private fun findBytes(fileName: String, file: File): ByteArray? =
        if (file.exists()) {
            if (file.isDirectory) {
                @Suppress("TooGenericExceptionCaught")
                file.listFiles()?.firstNotNullOfOrNull { findBytes(fileName, it) }
            } else if (file.name == fileName) {
                file.readBytes()
            } else {
                null
            }
        } else {
            null
        }

    /**
     * Writes the file under cacheDir and overwrites one of the same name. If the folder cannot be
     * made, nothing is written and no error is raised; exceptions from writeBytes propagate.
     */
    override fun saveFile(
        data: ByteArray,
        name: String,
        storageName: String,
        persist: Boolean
    ) {
        (context.cacheDir)
            .takeIf { it.exists() && it.isDirectory }
            ?.let {
                File(it, storageName)
            }?.let { folder ->
                @Suppress("TooGenericExceptionCaught")
                if (folder.exists() && folder.isDirectory) {
                    File(folder, name).writeBytes(data)
                } else if (folder.mkdir()) {
                    File(folder, name).writeBytes(data)
                }
            }
    }

    /**
     * Takes three passes: top-level .fat entries in cacheDir, then filesDir entries whose names
     * contain IMAGE_NAME, then direct children of images and persistData not named in fileNames.
     */
    override fun clearFiles(
        fileNames: List<String>
    ) {
        context.cacheDir?.listFiles()?.forEach {
            if (it.extension == "fat") {
                it.delete()
            }
        }
        context.filesDir?.listFiles()?.forEach {
            if (it.name.contains(IMAGE_NAME)) {
                it.delete()
            }
        }
        context.cacheDir.let {
            for (path in listOf("images", "persistData")) {
                (
                        if (it.exists() && it.isDirectory) {
                            File(it, path)
                        } else {
                            null
                        }
                        )?.let { folder ->
                        folder.listFiles()?.forEach { file ->
                            if (file.name !in fileNames) {
                                file.delete()
                            }
                        }
                    }
            }
        }
    }
}
