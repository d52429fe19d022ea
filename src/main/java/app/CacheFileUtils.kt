package app

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import o.Outcome

object CacheFileUtils {
    /**
     * Runs on the IO dispatcher in GlobalScope, so the work is not cancelled with any caller's
     * scope. Any exception from saving is held in the Deferred and thrown again on await.
     */
    fun saveBitmapAsync(context: Context, bitmap: Bitmap, bitmapTitle: String): Deferred<Outcome<Uri>> {
        return GlobalScope.async(Dispatchers.IO) {
            Outcome(
                saveBitmapToCache(
                    context,
                    bitmap,
                    bitmapTitle
                )
            )
        }
    }

    fun saveBitmapToCache(
        context: Context,
        bitmap: Bitmap,
        bitmapTitle: String
    ): Uri {
        // Only the last folder level is created here, and a failed mkdir is not checked, so a
        // missing folder surfaces when the stream below is opened.
        val cachePath = File(context.cacheDir, "images")
        if (!cachePath.exists()) {
            cachePath.mkdir()
        }

        // Saving twice with the same title overwrites the earlier file.
        val imageFile = File(cachePath, bitmapTitle)

        // overwrites this image every time
        return FileOutputStream(imageFile).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 1, stream)
            // The Uri returned is whatever JsonTypeId.ug_ gives for this file under the authority
            // built from the package name plus ".fileprovider".
            FileProvider.getUriForFile(
                context,
                String.format("%s.fileprovider", context.packageName), imageFile
            )
        }
    }

    /**
     * Use it to save bytes to app cache directory.
     *
     * @param context The context to access Cache Content
     * @param bytes The image bytes
     * @param imageFileName The shared image name
     * @param folderName The temp folder name, created under cacheDir
     */
    fun writeBytesToCache(
        context: Context,
        bytes: ByteArray,
        imageFileName: String,
        folderName: String
    ) {
        // Nothing is written, and no error is raised, if cacheDir is missing or the folder cannot
        // be created, for example when a plain file already has that name.
        context.cacheDir.apply {
            if (exists() && isDirectory) {
                File(this, folderName).apply {
                    // Check if directory
                    if (exists() && isDirectory) {
                        // This return leaves writeBytesToCache itself, not only the apply block.
                        // writeBytes replaces any existing file of that name.
                        return File(this, imageFileName).writeBytes(bytes)
                    }
                    // Try to create directory
                    if (mkdir()) {
                        File(this, imageFileName).writeBytes(bytes)
                    }
                }
            }
        }
    }

    /**
     * Use it to retrieve bytes from app cache directory.
     *
     * @param context The context to access Cache Content
     * @param imageFileName The shared image name
     * @param folderName The temp folder name, created under cacheDir
     */
    fun readBytesFromCache(
        context: Context,
        imageFileName: String,
        folderName: String?
    ): ByteArray? {
        context.cacheDir.apply {
            if (exists() && isDirectory) {
                (folderName?.let { File(this, it) } ?: this).apply {
                    // The search also walks subfolders, and the first file whose name matches is
                    // read. If several match, which one wins depends on listFiles order, which is
                    // not sorted.
                    return findFileBytes(imageFileName, this)
                }
            }
        }
        // Reached only when cacheDir is missing or is not a directory.
        return null
    }

    /**
     * Search recursion to find image file and readBytes
     *
     * @param targetImageName name of searched image.
     * @param directoryOrFileToSearch where to search file and read bytes
     */
    private fun findFileBytes(
        targetImageName: String,
        directoryOrFileToSearch: File
    ): ByteArray? {
        // A directory whose own name matches is searched into, not read. An empty folder, or a
        // null from listFiles, gives null.
        if (directoryOrFileToSearch.exists()) {
            // Is directory case
            if (directoryOrFileToSearch.isDirectory) {
                // Child search files and directories
                directoryOrFileToSearch.listFiles()?.apply {
                    forEach {
                        findFileBytes(targetImageName, it)?.apply {
                            // when file is located and bytes array retrieved, exit loop.
                            return this
                        }
                    }
                }
            }
            // is file case
            else if (directoryOrFileToSearch.name == targetImageName) {
                return directoryOrFileToSearch.readBytes()
            }
        }
        // Not found case.
        return null
    }
}
