package o

import android.content.Context
import java.io.File

/** The cache directory of shared files: the one the app's file provider serves (res/xml/share_paths.xml). */
object ShareStorage {
    /** Created when missing; null when it cannot be. */
    fun cacheDirectory(context: Context): File? = File(context.cacheDir, "shared").takeIf { it.isDirectory || it.mkdirs() }
}
